/*
 * Marks all notifications read as a coroutine block. errorLiveData is set true before the request
 * and false after it, and the fragment shows this as the refresh spinner. After a successful
 * response with a body, a stored counter goes up and eventChannel fires the read-all toast, but
 * only while the counter is below 3.
 */
package app.notifications

import app.prefs.PreferenceStore
import app.content.ResponseUtils
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.messenger.android.io.model.receive.NotificationStatusResponse
import kotlinx.coroutines.CoroutineScope
import app.json.getReadAllNotificationToastCount

class ReadAllSuspendLambda(private val viewModel: NotificationsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = this.viewModel
        viewModel.mutableErrorLiveData.setValue(true)
        val markAllResponse = viewModel.notificationRepository.markAllAsRead()
        viewModel.mutableErrorLiveData.setValue(false)

        val isSuccessful = markAllResponse != null && markAllResponse.isSuccessful
        if (isSuccessful && (ResponseUtils.bodyOrNull(markAllResponse) as NotificationStatusResponse?) != null) {
            val sharedPrefs = viewModel.sharedPrefsStorage
            // Example: a count of 2 becomes 3 and the toast shows; at 3 no toast appears, although
            // the marking itself still succeeded.
            if (sharedPrefs.getReadAllNotificationToastCount() < 3) {
                val newCount = sharedPrefs.getReadAllNotificationToastCount() + 1
                val defaultValue = PreferenceStore.INT_DEFAULT
                val prefs = sharedPrefs.prefs
                prefs.getPreference("read_all_notification_toast_count", defaultValue).set(newCount)
                val storedCount = sharedPrefs.getReadAllNotificationToastCount()
                prefs.getPreference("read_all_notification_toast_count", defaultValue).set(storedCount)
                viewModel.eventChannel.setValue(true)
            }
        }
    }
}
