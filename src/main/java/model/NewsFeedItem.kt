package model

import app.model.NewsItem

/**
 * A news article of the feed as the news screen opens it.
 */
data class NewsFeedItem(val news: NewsItem)
