/*
 * Sets the model's loading flag, reloads notifications from 0 with true and a page callback bound
 * to the model, then clears the flag.
 */
package app.notifications

import callbacks.NotificationsPageCallback
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel

class RefreshNotificationsAction(private val model: NotificationsViewModel) {
    suspend fun execute() {
        model.isLoading.value = true

        model.notificationRepository.loadNotifications(
            0,
            true,
            NotificationsPageCallback(model)
        )

        model.isLoading.value = false
    }
}
