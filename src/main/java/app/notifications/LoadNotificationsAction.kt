/*
 * Only asks the view model's repository to mark all notifications as seen.
 */
package app.notifications

import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel

class LoadNotificationsAction(private val model: NotificationsViewModel) {
    suspend fun execute() {
        model.notificationRepository.markAllAsSeen()
    }
}
