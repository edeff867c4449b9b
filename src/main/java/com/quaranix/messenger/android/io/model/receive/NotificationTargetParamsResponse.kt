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
    val subCommentId: String? = null,
    val parentTargetType: String? = null,
    val parentTargetId: String? = null,
    val parentTargetAppId: String? = null

) : Serializable {

    /** The id of the target, as the notification screens read it. */
    @JvmName("idOf")
    fun getId(): String? = id
}
