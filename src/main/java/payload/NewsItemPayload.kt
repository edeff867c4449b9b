package payload

import model.NewsArticle

/** The article a news screen is opened with. */
class NewsItemPayload(val data: NewsArticle)
