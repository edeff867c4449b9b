/*
 * Loads one page of articles, using the blog articles endpoint when isBlog is set and the news
 * feed otherwise, both with the repository's default news and comment sorts.
 */
package app.content

suspend fun ContentTranslationRepository
    .feedPageLoader(
        isBlog: Boolean,
        feedKey: String,
        authToken: String,
        pageSize: Int,
        page: Int
) = if (isBlog) {
        apiInterface.getArticles(
            appType = "blog",
            strategy = feedKey,
            language = authToken,
            order = defaultNewsSort,
            pageSize = pageSize,
            page = page,
            useElasticSearch = false,
            channelId = 0,
            sortForContent = defaultCommentSort,

        )
    } else {
        apiInterface.getNewsFeed(defaultNewsSort, 0, pageSize, page, defaultCommentSort)
    }
