package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A notification of the current user.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NotificationResponse(

    val id: String,
    val typeName: String? = null,
    val created: Long = 0,
    val clicked: Boolean = false,
    val seen: Boolean = false,
    val author: NotificationAuthorResponse? = null,
    val target: NotificationTargetResponse? = null,
    val messageArguments: NotificationMessageArgumentsResponse? = null

) : Serializable
