package repository

import androidx.room.Embedded
import com.quaranix.messenger.android.io.persistence.data.Comment
import model.CommentMeta

/**
 * A stored comment with what a comment feed shows beside it: its author's details and whether it is shown.
 */
data class CommentWithExtras(
    @Embedded val comment: Comment,
    val meta: CommentMeta?,
    val isDisplayed: Boolean,
)
