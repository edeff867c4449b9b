package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The hero teaser of a homepage.
 */
@Keep
@JsonClass(generateAdapter = true)
data class HeroTeaserResponse(

    val id: String? = null,
    val items: List<Any>? = null

) : Serializable
