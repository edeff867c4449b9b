/*
 * Lets the data package refer to the channels repository by this short name.
 */
package data

typealias ChannelsRepository = channels.ChannelsRepository
