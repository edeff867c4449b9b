package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * An item of a timeline.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TimelineItemResponse(

    val id: String,
    val itemType: TimelineItemType? = null,
    val author: SenderItemResponse? = null,
    val data: TimelineData? = null,
    val created: Long? = null,
    val modified: Long? = null,
    val token: String? = null,
    val relevantShare: RelevantShareResponse? = null,
    val attachments: List<AttachmentResponse>? = null,
    val linkPreviews: List<LinkPreviewResponse>? = null,
    val videoPreviews: List<VideoPreviewResponse>? = null,
    @Json(name = "_permissions") val permissions: PermissionsResponse? = null

) : Serializable
