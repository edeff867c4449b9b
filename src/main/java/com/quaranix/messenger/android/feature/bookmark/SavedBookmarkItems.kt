package com.quaranix.messenger.android.feature.bookmark

import com.quaranix.messenger.android.io.persistence.data.ArticleParams
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineData
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import com.quaranix.messenger.android.io.persistence.data.TimelinePage

/**
 * The kinds of saved items in the order the saved items screen opens them by: a post, a shared
 * post, a page, a community, a wiki article, a blog article; [key] is the bookmark's target type.
 */
enum class SavedItemType(val key: String) {
    POST("timeline-item"),
    SHARED_POST("shared-timeline-item"),
    PAGE("page"),
    COMMUNITY("workspace"),
    WIKI_ARTICLE("wiki-article"),
    BLOG_ARTICLE("blog-article"),
}

/** The kind of the saved item; a post when the stored kind is unknown. */
val SavedBookMarkItem.timelineItemType: SavedItemType
    get() = SavedItemType.entries.firstOrNull { it.key == itemType || it.name == itemType } ?: SavedItemType.POST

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
