/*
 * Makes app.model.ChannelSyncState available in the entity package under the same name.
 */
package entity

typealias ChannelSyncState = app.model.ChannelSyncState
