package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A user as the backend sends it.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ContactResponse(

    val id: String = "",
    val displayName: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val email: String? = null,
    val imageUrls: ImageUrls? = null,
    val active: Boolean = true,
    val deleted: Boolean = false,
    val updatedId: Long = 0

) : Serializable
