package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

/**
 * Kind of an item shown in a timeline or opened from it.
 */
@Keep
enum class TimelineItemType {
    POST,
    SHARED_POST,
    STORY_POST,
    CREATE_ITEM,
    INSIGHTS_SURVEY,
    ARTICLE,
    BLOG,
    NEWS,
    WIKI,
    PAGE,
    PAGE_ITEM,
    COMMUNITY,
    WORKSPACE,
    GROUP,
    EVENT
}
