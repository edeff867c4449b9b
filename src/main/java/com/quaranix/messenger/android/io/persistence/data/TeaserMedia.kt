package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A teaser image: with focalPoint and dimension it can be cropped around the point of interest.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TeaserMedia(

    @JvmField val url: String?,
    @JvmField val focalPoint: FocalPoint?,
    @JvmField val dimension: Dimension?

) : Serializable
