package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Preview of a video link.
 */
@Keep
@JsonClass(generateAdapter = true)
data class VideoPreviewResponse(

    val url: String,
    val title: String,
    val width: Int,
    val thumbnailUrl: String,
    val thumbnailWidth: Int,
    val thumbnailHeight: Int,
    val videoUrl: String,
    val providerName: String,
    val authorName: String,
    val html: String

) : Serializable
