package app.sync

/**
 * Handed to the websocket service by its component.
 */
class ReadReceiptSender
