package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The point of interest of an image. Both coordinates run from -1 to 1; y is 1 at the top.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FocalPoint(

    @JvmField val x: Double,
    @JvmField val y: Double

) : Serializable
