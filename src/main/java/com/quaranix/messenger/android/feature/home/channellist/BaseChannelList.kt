package com.quaranix.messenger.android.feature.home.channellist

/**
 * An entry of the channel list; [id] keeps its identity across updates.
 */
interface BaseChannelList {
    val id: String
}
