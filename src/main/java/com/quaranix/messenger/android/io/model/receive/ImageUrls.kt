package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Addresses of a sender's avatar and cover images.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ImageUrls(

    val avatar: String? = null,
    val cover: String? = null

) : Serializable {

    companion object {
        /**
         * No images. Stands in wherever a sender has none.
         */
        @JvmField
        val EMPTY = ImageUrls()
    }

}
