package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Preview of a web link. Only url is required; the other fields stay null when the page gives
 * nothing for them.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LinkPreviewResponse(

    val url: String,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val tld: String? = null

) : Serializable
