package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A new notification arrived.
 */
@Keep
@JsonClass(generateAdapter = true)
data class WebSocketNotificationResponse(

    val id: String? = null,
    val typeName: String? = null

) : Serializable
