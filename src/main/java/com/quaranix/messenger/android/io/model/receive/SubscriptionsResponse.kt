package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A subscription of the current user.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionsResponse(

    val senderId: String,
    val targetId: String? = null,
    val targetType: String? = null,
    val autoSubscribe: Boolean = false

) : Serializable
