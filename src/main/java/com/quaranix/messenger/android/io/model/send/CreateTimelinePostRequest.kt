package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A new timeline post: written by authorId, posted on the timeline of senderId, with the files
 * uploaded for it before (their upload uids).
 */
@Keep
@JsonClass(generateAdapter = true)
data class CreateTimelinePostRequest(

    val senderId: String,
    val authorId: String,
    val message: String,
    val attachments: List<String> = emptyList()

)
