package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Hashes of the uploaded avatar or cover image; only the one for the uploaded type is set.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AvatarCoverUploadResponse(

    val avatar: String? = null,
    val cover: String? = null

) : Serializable
