package com.quaranix.messenger.android.io.model.send

/**
 * The kind of entity an analytics event is about.
 */
enum class AnalyticsEventType {
    TIMELINE_ITEM,
    WIKI_ARTICLE
}
