package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The id of a temporarily uploaded file.
 */
@Keep
@JsonClass(generateAdapter = true)
data class UploadResponse(

    val uid: String

) : Serializable
