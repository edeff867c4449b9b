package app.network

/**
 * Handed to the websocket service by its component.
 */
class RetryPolicy
