package channelrows

import androidx.lifecycle.LifecycleOwner

/** The screen whose lifecycle releases the click lock of the channel rows. */
typealias ChannelLifecycleOwner = LifecycleOwner
