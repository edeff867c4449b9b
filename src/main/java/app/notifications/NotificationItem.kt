package app.notifications

/** What a notification leads to and is opened with when it is tapped, e.g. a news article. */
interface NotificationItem
