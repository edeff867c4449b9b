package app.json

import app.list.ListItem
import app.model.NewsItem

/**
 * A news item as the item lists receive it: an entry whose payload is the news.
 */
data class NewsItemModel(@JvmField val news: NewsItem) : ListItem(news)
