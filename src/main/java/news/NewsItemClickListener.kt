package news

import android.view.View
import app.feeds.NewsItemViewHolder
import com.quaranix.messenger.android.feature.home.news.NewsAdapter

/**
 * Click on a news row: kind 0 (the card) opens the news item, kind 1 (the sender line) opens its
 * sender. A row that has no item bound yet ignores the click.
 */
class NewsItemClickListener(
    private val holder: NewsItemViewHolder,
    private val adapter: NewsAdapter,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val news = holder.boundItem?.news ?: return
        when (kind) {
            0 -> adapter.newsItemClickedHandler.onNewsItemClicked(news)
            else -> adapter.newsItemClickedHandler.onSenderClicked(news)
        }
    }
}
