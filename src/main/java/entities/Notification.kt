package entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quaranix.messenger.android.io.model.receive.NotificationAuthorResponse
import com.quaranix.messenger.android.io.model.receive.NotificationMessageArgumentsResponse
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse

/**
 * A notification of the current user as the notifications list stores it (table "notification").
 * clicked tells whether it was opened, seen whether the list showed it; date and timestamp are
 * epoch milliseconds.
 */
@Entity(tableName = "notification")
data class Notification(
    @PrimaryKey
    val id: String,
    val author: NotificationAuthorResponse?,
    val messageKey: String?,
    val messageArguments: NotificationMessageArgumentsResponse?,
    val date: Long?,
    val clicked: Boolean,
    val seen: Boolean,
    val timestamp: Long,
    val groupKey: String?,
    val typeName: String?,
    val groupName: String?,
    val target: NotificationTargetResponse?,
)
