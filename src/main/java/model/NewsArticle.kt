package model

import app.model.NewsItem

/** A blog article as far as a bookmark names it: enough to open it. */
class NewsArticle(
    id: String,
    senderId: String?,
    appId: String?,
    title: String?,
) : NewsItem(id = id, senderId = senderId, appId = appId, title = title) {
    companion object {
        /** No article; the news screen opens empty. */
        @JvmField
        val empty = NewsArticle("", null, null, null)
    }
}
