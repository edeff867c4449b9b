package app.notifications

/** A notification of the user's list. */
typealias NotificationItem = entities.Notification
