package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A block of a type the app does not show. type keeps the label it came with.
 */
@Keep
@JsonClass(generateAdapter = true)
data class UnknownStoryContentBlockResponse(

    val type: String

) : StoryContentBlockResponse()
