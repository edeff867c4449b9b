package news

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feeds.CommentItem
import app.list.ListItem
import app.model.NewsItem

/**
 * Base of the holders of the app's lists: a holder shows one list entry, handed in by bind.
 */
abstract class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The row's view, as the holders read it. */
    @JvmField val view: View = itemView

    /** Shows a feed entry; lists of feed entries override this. */
    open fun bind(item: NewsItem?) {}

    /** Shows a list entry; lists of other entries override this. */
    open fun bind(item: ListItem?) {}

    /** Shows a comment; comment lists override this. */
    open fun bind(item: CommentItem?) {}
}
