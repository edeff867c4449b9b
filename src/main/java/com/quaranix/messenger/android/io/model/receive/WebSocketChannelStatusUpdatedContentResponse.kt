package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A channel's status changed.
 */
@Keep
@JsonClass(generateAdapter = true)
data class WebSocketChannelStatusUpdatedContentResponse(

    val channelId: String,
    val status: String? = null,
    /** How many messages of the channel the user has not read. */
    val unreadCount: Int = 0

) : Serializable
