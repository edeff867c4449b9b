package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Pixel size of a teaser image.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Dimension(

    @JvmField val width: Double,
    @JvmField val height: Double

) : Serializable
