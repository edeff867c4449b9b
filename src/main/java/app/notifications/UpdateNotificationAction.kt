/*
 * Marks one notification as clicked on the server. When the response is successful and its body
 * converts to a notification, it stores a rebuilt copy in the database and publishes that copy
 * through the model's news LiveData.
 */
package app.notifications

import app.content.ResponseUtils
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.messenger.android.io.model.receive.NotificationResponse
import entities.Notification

class UpdateNotificationAction(
    private val model: NotificationsViewModel,
    private val notificationArgs: Notification
) {
    suspend fun execute() {
        val notificationId = notificationArgs.id
        val response = model.notificationRepository.markAsClicked(notificationId)

        // A null or failed response, or a missing body, leaves both the database and the LiveData
        // unchanged.
        if (response?.isSuccessful == true) {
            val notificationUpdatedFromServer =
                (ResponseUtils.bodyOrNull(response) as NotificationResponse?)?.toNotification()

            notificationUpdatedFromServer?.let {
                // The copy keeps every field from the server except the sixth constructor
                // argument, which is forced to true.
                val updatedNotification = Notification(
                    it.id,
                    it.author,
                    it.messageKey,
                    it.messageArguments,
                    it.date,
                    true,
                    it.seen,
                    it.timestamp,
                    it.groupKey,
                    it.typeName,
                    it.groupName,
                    it.target
                )

                model.notificationRepository.database.insert(updatedNotification)

                model.mutableNewsLiveData.value = updatedNotification
            }
        }
    }
}
