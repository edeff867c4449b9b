package com.quaranix.messenger.android.feature.home.channellist

/** The state of the channel list being loaded: loading, loaded or failed. */
typealias Response<T> = app.community.Resource<T>
