package app.newslinks

import android.net.Uri
import app.model.NewsItem

/**
 * Reads the news item a blog article link names:
 * https://host/pages/{senderId}/apps/blog/{appId}/view/{articleId}.
 */
object NewsLinkParser {

    /** The article's id, sender and app; parts the link lacks stay empty or null. */
    fun parse(url: String): NewsItem {
        val segments = Uri.parse(url).pathSegments
        fun after(name: String): String? = segments.indexOf(name).takeIf { it >= 0 }?.let { segments.getOrNull(it + 1) }
        return NewsItem(
            id = after("view").orEmpty(),
            senderId = after("pages"),
            appId = after("blog"),
        )
    }
}
