package app.notifications

import entities.Notification

/**
 * A row of the notifications list; a placeholder row has no notification yet.
 */
interface NotificationRow {
    val notification: Notification?
}
