package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.sync.UpdatedItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A message of a channel.
 */
@Keep
@JsonClass(generateAdapter = true)
data class MessageResponse(

    val id: String,
    val channelId: String,
    val message: String? = null,
    val created: Long = 0,
    override val updatedId: Long = 0,
    @Json(name = "attachments") val attachmentResponse: List<AttachmentResponse>? = null,
    @Json(name = "author") val contactResponse: ContactResponse? = null,
    val deleted: Boolean = false

) : Serializable, UpdatedItem
