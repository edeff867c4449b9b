package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * createContentRequest is the story's HTML content.
 */
@Keep
@JsonClass(generateAdapter = true)
data class StoryCreationRequestBody(

    val teaserSettings: StoryTeaserSettings,
    val createContentRequest: String?,
    val channels: List<StoryChannel>,
    val segments: List<String>,
    val settings: StorySettings,
    val publisher: StoryPublisher

)
