package notifications

import app.list.ListItem
import app.notifications.NotificationRow
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import entities.Notification

/**
 * One notification of the paged notifications list, together with the view model that handles it.
 */
data class NotificationListItem(
    override val notification: Notification,
    val viewModel: NotificationsViewModel,
) : ListItem(notification), NotificationRow
