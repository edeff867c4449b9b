package app.json

import app.news.News

/**
 * The news item an article screen shows.
 */
data class NewsItemState(val item: News) {
    /** The news item, under the name the article's listeners read it by. */
    val newsItem: News
        get() = item
}
