package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * One switch of a story channel, such as "likeable" or "commentable".
 */
@Keep
@JsonClass(generateAdapter = true)
data class StoryChannelConfig(

    val name: String,
    val value: Boolean

)
