package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Metadata of a file kept in an external storage.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ExternalFileMetaDataResponse(

    val webViewLink: String? = null,
    val name: String? = null,
    val mimeType: String? = null

) : Serializable
