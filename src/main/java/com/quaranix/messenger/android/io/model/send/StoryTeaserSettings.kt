/*
 * Holds the title and description sent as a story request's teaserSettings object.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StoryTeaserSettings(

    val title: String,
    val description: String

)
