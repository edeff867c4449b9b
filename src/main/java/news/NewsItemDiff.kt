package news

import androidx.recyclerview.widget.DiffUtil
import app.model.NewsItem

/** Tells news items apart by their id, and changed ones by their content. */
class NewsItemDiff : DiffUtil.ItemCallback<NewsItem>() {
    override fun areItemsTheSame(oldItem: NewsItem, newItem: NewsItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NewsItem, newItem: NewsItem): Boolean = oldItem == newItem
}
