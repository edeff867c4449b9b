package com.quaranix.messenger.android.io.model.send

/**
 * Where an analytics event happened. The name is sent as the event's contextType.
 */
enum class AnalyticsContextType {
    STANDALONE
}
