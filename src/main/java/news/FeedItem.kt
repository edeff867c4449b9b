package news

/**
 * An entry of a feed list as its view holders bind it.
 */
typealias FeedItem = app.model.NewsItem
