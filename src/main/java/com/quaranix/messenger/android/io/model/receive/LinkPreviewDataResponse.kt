package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Preview data of a link used in a story.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LinkPreviewDataResponse(

    val description: String? = null,
    val title: String? = null,
    val medium: String? = null,
    val image: String? = null,
    val site: String? = null,
    val html: String? = null

) : Serializable
