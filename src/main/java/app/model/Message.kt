package app.model

import com.quaranix.messenger.android.io.model.NotificationType
import com.quaranix.messenger.android.io.model.receive.MessageResponse
import entity.SyncingState
import java.io.Serializable

/**
 * A message of a channel as stored in the message table. A message written on this device has a
 * local id and no serverId until the backend confirmed it; contact is the id of the author.
 * System messages carry a notificationType and its two arguments instead of a text.
 */
data class Message(
    @JvmField val id: String,
    @JvmField val serverId: String?,
    @JvmField val channelId: String,
    @JvmField val message: String?,
    @JvmField val notificationType: NotificationType?,
    @JvmField val notificationArg1: String?,
    @JvmField val notificationArg2: String?,
    @JvmField val created: Long,
    @JvmField val contact: String?,
    @JvmField val updatedId: Long,
    @JvmField val syncingState: SyncingState?,
    @JvmField val hasAttachments: Boolean?,
    @JvmField val deleted: Boolean
) : Serializable {

    val text: String?
        get() = message

    companion object {
        @JvmField
        val EMPTY = Message("", null, "", null, null, null, null, 0L, null, 0L, null, false, false)

        /**
         * A message read from a row whose id or channel id may be NULL; a missing one is read as
         * empty.
         */
        operator fun invoke(
            id: String?,
            serverId: String?,
            channelId: String?,
            message: String?,
            notificationType: NotificationType?,
            notificationArg1: String?,
            notificationArg2: String?,
            created: Long,
            contact: String?,
            updatedId: Long,
            syncingState: SyncingState?,
            hasAttachments: Boolean?,
            deleted: Boolean
        ): Message = Message(
            id.orEmpty(), serverId, channelId.orEmpty(), message, notificationType, notificationArg1,
            notificationArg2, created, contact, updatedId, syncingState, hasAttachments, deleted
        )
    }
}

/**
 * The stored form of a message the backend sent: its id is also the server id.
 */
fun MessageResponse.toMessage(): Message = Message(
    id = id,
    serverId = id,
    channelId = channelId,
    message = message,
    notificationType = null,
    notificationArg1 = null,
    notificationArg2 = null,
    created = created,
    contact = contactResponse?.id,
    updatedId = updatedId,
    syncingState = null,
    hasAttachments = !attachmentResponse.isNullOrEmpty(),
    deleted = deleted
)
