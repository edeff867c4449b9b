package news

import app.model.NewsItem

/**
 * Screen that opens the news items of its list and the pages or communities they were published in.
 */
interface NewsItemClickedHandler {
    fun onNewsItemClicked(item: NewsItem)
    fun onSenderClicked(item: NewsItem)
}
