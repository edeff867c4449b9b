package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One slide of a teaser widget. A slide without url is not clickable.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TeaserSlide(

    val url: String?

) : Serializable
