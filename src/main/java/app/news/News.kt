package app.news

/**
 * The news item handed to the article screen in its "newsItem" argument.
 */
typealias News = app.model.NewsItem
