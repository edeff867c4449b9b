package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A new timeline post: written by authorId, posted on the timeline of senderId.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CreateTimelinePostRequest(

    val senderId: String,
    val authorId: String,
    val message: String

)
