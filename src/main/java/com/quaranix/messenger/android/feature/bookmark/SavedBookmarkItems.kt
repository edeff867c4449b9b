package com.quaranix.messenger.android.feature.bookmark

import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.persistence.data.ArticleParams
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineData
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import com.quaranix.messenger.android.io.persistence.data.TimelinePage

/** The kind of the saved item; a post when the stored kind is unknown. */
val SavedBookMarkItem.timelineItemType: TimelineItemType
    get() = TimelineItemType.entries.firstOrNull { it.name == itemType } ?: TimelineItemType.POST

/** The list's view type of the saved item: the ordinal of its kind. */
val SavedBookMarkItem.typeCode: Int
    get() = timelineItemType.ordinal

/** The timeline item the bookmark points to. */
val SavedBookMarkItem.chatId: String
    get() = itemId ?: targetId

/** The article a saved article or blog post opens. */
val SavedBookMarkItem.article: ArticleTimelineData?
    get() = status

/** The page a saved page item belongs to. */
val SavedBookMarkItem.page: TimelinePage?
    get() = dateType

/** The page or community a saved item was posted in, addressed by its slug. */
val SavedBookMarkItem.senderPage: ArticleParams?
    get() = messageBody?.articleTarget?.params
