package notifications

/**
 * Receives the notification row the user tapped.
 */
interface NotificationClickHandler {
    fun onNotificationClick(item: NotificationListItem)
}
