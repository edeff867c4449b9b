package app.sync

/**
 * Shorter local name for the STOMP library's abstract connection provider.
 */
typealias BaseConnectionProvider = ua.naiksoftware.stomp.AbstractConnectionProvider
