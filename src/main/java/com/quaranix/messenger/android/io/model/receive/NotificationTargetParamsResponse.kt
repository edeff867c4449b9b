package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Parameters of a notification's target.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NotificationTargetParamsResponse(

    val id: String? = null,
    val senderId: String? = null,
    val appId: String? = null,
    val commentId: String? = null,
    val subCommentId: String? = null

) : Serializable
