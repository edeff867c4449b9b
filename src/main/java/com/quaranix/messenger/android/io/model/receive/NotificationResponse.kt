package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import entities.Notification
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

) : Serializable {

    /**
     * The notification as the list stores it: the message is keyed by its type, and it is dated
     * and ordered by when it was created.
     */
    fun toNotification(): Notification = Notification(
        id = id,
        author = author,
        messageKey = typeName,
        messageArguments = messageArguments,
        date = created,
        clicked = clicked,
        seen = seen,
        timestamp = created,
        groupKey = null,
        typeName = typeName,
        groupName = null,
        target = target,
    )
}
