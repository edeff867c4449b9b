package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A teaser image, named by its file and the sender that owns the file.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TeaserImage(

    val fileId: String?,
    val senderId: String?

) : Serializable
