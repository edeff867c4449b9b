package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The data of a bookmarked item.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TargetDataResponse(

    val id: String? = null,
    val remoteReference: String? = null,
    val created: Long? = null,
    val author: SenderItemResponse? = null,
    val recipients: List<SenderItemResponse>? = null,
    val itemType: String? = null,
    val data: SharedDataResponse = SharedDataResponse(),
    val attachments: List<AttachmentResponse>? = null,
    val linkPreviews: List<LinkPreviewResponse>? = null,
    val videoPreviews: List<VideoPreviewResponse>? = null

) : Serializable
