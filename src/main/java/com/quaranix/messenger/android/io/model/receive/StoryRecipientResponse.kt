package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A user or group that can receive a story.
 */
@Keep
@JsonClass(generateAdapter = true)
data class StoryRecipientResponse(

    val id: String,
    val name: String? = null,
    val type: String? = null,
    val imageUrl: String? = null

) : Serializable
