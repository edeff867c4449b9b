package model

import app.model.Contact
import app.model.Message
import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * A chat message together with its author and attachments, as the message list shows it.
 */
data class MessageAttachment(
    val message: Message,
    val author: Contact?,
    val attachments: List<Attachment> = emptyList()
) {
    companion object {
        /** Stands in for "no message", e.g. before the first message of a list. */
        @JvmField
        val EMPTY = MessageAttachment(Message.EMPTY, null)
    }
}
