package com.quaranix.messenger.android.feature.home.news

import androidx.paging.DataSource
import app.json.NewsItemModel
import app.model.NewsItem

/**
 * The stored news rows, each passed through [transform] on its way to the list; the list shows
 * the news item a row model holds.
 */
internal fun <K : Any> DataSource.Factory<K, NewsItem>.asDataSourceFactory(
    transform: (Any?) -> Any?,
): DataSource.Factory<K, NewsItem> = map { row ->
    when (val mapped = transform(row)) {
        is NewsItemModel -> mapped.news
        else -> mapped as NewsItem
    }
}
