/*
 * Makes app.sync.WebSocketSubscriptionManager available in this package under the same name.
 */
package sync

typealias WebSocketSubscriptionManager = app.sync.WebSocketSubscriptionManager
