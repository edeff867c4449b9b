package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Size and type of an image.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ImageMetaDataResponse(

    val width: Int = 0,
    val height: Int = 0,
    val mimeType: String? = null

) : Serializable
