package app.database

import app.model.Contact
import app.model.Message
import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * A message as a sync stores it: the message, its author and its attachments.
 */
data class MessageEntity(
    val message: Message,
    val author: Contact,
    val attachments: List<Attachment>
)
