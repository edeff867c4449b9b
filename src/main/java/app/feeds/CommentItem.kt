package app.feeds

import app.model.Contact
import com.quaranix.messenger.android.io.persistence.data.Comment
import model.CommentMeta

/**
 * A comment as the comment lists show it: the comment, its author, the colleagues mentioned in
 * its text, and whether it is shown.
 */
data class CommentItem(
    @JvmField val comment: Comment,
    @JvmField val sender: CommentMeta,
    @JvmField val contacts: List<Contact> = emptyList(),
    @JvmField val isDisplayed: Boolean = true,
) {
    val author: CommentMeta get() = sender
}
