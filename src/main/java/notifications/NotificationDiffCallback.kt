package notifications

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same when they show the same notification id; their contents are the same when the
 * stored notifications are equal, so a click or seen change rebinds the row.
 */
class NotificationDiffCallback : DiffUtil.ItemCallback<NotificationListItem>() {

    override fun areItemsTheSame(oldItem: NotificationListItem, newItem: NotificationListItem): Boolean =
        oldItem.notification.id == newItem.notification.id

    override fun areContentsTheSame(oldItem: NotificationListItem, newItem: NotificationListItem): Boolean =
        oldItem.notification == newItem.notification
}
