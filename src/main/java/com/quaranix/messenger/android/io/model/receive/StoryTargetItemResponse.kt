package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Where a story was published.
 */
@Keep
@JsonClass(generateAdapter = true)
data class StoryTargetItemResponse(

    val contentId: String? = null,
    val targetId: String? = null,
    val targetType: String? = null

) : Serializable
