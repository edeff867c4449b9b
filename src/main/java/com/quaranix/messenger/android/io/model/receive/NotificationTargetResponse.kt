package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Where a notification leads.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NotificationTargetResponse(

    val name: String? = null,
    val params: NotificationTargetParamsResponse

) : Serializable
