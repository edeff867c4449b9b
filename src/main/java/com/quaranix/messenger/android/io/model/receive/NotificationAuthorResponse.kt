package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Who caused a notification.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NotificationAuthorResponse(

    val id: String? = null,
    val displayName: String? = null,
    val imageUrls: ImageUrls? = null

) : Serializable
