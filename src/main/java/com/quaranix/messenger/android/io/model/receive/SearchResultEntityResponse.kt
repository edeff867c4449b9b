package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One search hit.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SearchResultEntityResponse(

    val id: String,
    val typeName: String? = null,
    val displayName: String? = null,
    val slug: String? = null,
    val imageUrls: ImageUrls? = null,
    val modified: Long? = null

) : Serializable
