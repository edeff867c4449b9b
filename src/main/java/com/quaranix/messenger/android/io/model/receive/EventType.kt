package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

/**
 * What a push message asks the app to open.
 */
@Keep
enum class EventType {
    OPEN_CHANNEL,
    OPEN_EXTERNAL_BLOG
}
