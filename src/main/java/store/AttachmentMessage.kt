package store

import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * One attachment of a chat message as a row of the message list: who sent it, when, and the
 * attachment itself. A message with several attachments gives one row per attachment.
 */
data class AttachmentMessage(
    val messageId: String,
    val authorId: String,
    val created: Long,
    val attachment: Attachment
)
