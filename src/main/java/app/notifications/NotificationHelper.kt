package app.notifications

/**
 * Handed to the websocket service by its component.
 */
class NotificationHelper
