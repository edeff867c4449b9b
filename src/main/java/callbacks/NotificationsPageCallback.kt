package callbacks

import androidx.paging.PagedList
import app.notifications.CountNotificationsAction
import app.notifications.RefreshNotificationsAction
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import kotlinx.coroutines.launch
import notifications.NotificationListItem

/**
 * Paging of the notifications list: an empty list loads the first page, reaching the end of the
 * stored rows loads the next page. Invoked after a refresh replaced the stored rows, it records the
 * time of that refresh.
 */
class NotificationsPageCallback(
    private val model: NotificationsViewModel,
) : PagedList.BoundaryCallback<NotificationListItem>(), () -> Unit {

    override fun onZeroItemsLoaded() {
        model.launch(RefreshNotificationsAction(model))
    }

    override fun onItemAtEndLoaded(itemAtEnd: NotificationListItem) {
        model.launch { CountNotificationsAction(model).execute() }
    }

    override fun invoke() {
        model.refreshTracker.lastRefreshTime = System.currentTimeMillis()
    }
}
