package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * An attachment of a channel message or a shared item.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AttachmentResponse(

    val id: String,
    val name: String? = null,
    val displayName: String? = null,
    val contentType: String? = null,
    val length: Long? = null,
    val storage: AttachmentStorage = AttachmentStorage.UNKNOWN,
    val externalFileId: String? = null,
    val modified: Long? = null

) : Serializable {

    /**
     * Maps to the stored attachment. The download address points into the channel (or other target)
     * given by channelId; attachmentId defaults to this attachment's id.
     */
    fun toAttachment(channelId: String, attachmentId: String = id): Attachment =
            Attachment(
                    id = attachmentId,
                    serverId = id,
                    type = contentType.orEmpty(),
                    fileName = name,
                    displayName = displayName ?: name,
                    title = name,
                    mimeType = contentType,
                    size = length,
                    downloadUrl = "/web/message-channels/$channelId/attachments/$id",
                    externalFileId = externalFileId,
                    storage = storage
            )

}
