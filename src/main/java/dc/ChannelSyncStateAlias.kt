/*
 * Lets dc code use app.model.ChannelSyncState by name; the alias creates no new type.
 */
package dc

typealias ChannelSyncState = app.model.ChannelSyncState
