package app.model

/**
 * A notification as the notifications screen receives it.
 */
typealias NotificationDto = entities.Notification
