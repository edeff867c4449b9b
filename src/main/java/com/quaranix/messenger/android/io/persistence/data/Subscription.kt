package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Subscribes the user to a sender (a page or community), named by senderId and targetId.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Subscription(

    val senderId: String,
    val targetId: String,
    val targetType: String

)
