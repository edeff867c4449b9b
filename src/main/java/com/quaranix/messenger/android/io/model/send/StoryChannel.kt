package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A place a story is published to, such as "timeline".
 */
@Keep
@JsonClass(generateAdapter = true)
data class StoryChannel(

    val target: String,
    val isEnabled: Boolean,
    val config: List<StoryChannelConfig>

)
