package app.messaging

import app.model.Message
import app.model.SyncItem

/**
 * An outgoing message with the uploads of the files attached to it.
 */
data class MessageWithUploads(
    val message: Message,
    val attachments: List<Upload>
) {
    /**
     * One attached file; attachment is its upload.
     */
    data class Upload(val attachment: SyncItem)
}
