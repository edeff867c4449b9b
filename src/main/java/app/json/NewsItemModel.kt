package app.json

import app.model.NewsItem

/**
 * A news item as the item lists receive it.
 */
data class NewsItemModel(@JvmField val news: NewsItem)
