package app.sync

/**
 * A STOMP destination the app subscribes to.
 */
abstract class WebSocketDestination(val path: String)
