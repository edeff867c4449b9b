/*
 * Reads the stored notification count and calls loadNotifications with count / 10 (integer
 * division, so 37 gives 3) and false.
 */
package app.notifications

import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel

class CountNotificationsAction(private val model: NotificationsViewModel) {
    suspend fun execute() {
        val count = model.notificationRepository.count()

        model.notificationRepository.loadNotifications(
            count / 10,
            false
        )
    }
}
