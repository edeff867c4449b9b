package app.feeds

import androidx.viewbinding.ViewBinding
import app.list.ListItem
import app.model.NewsItem
import news.NewsViewHolder

/**
 * A comment of a comment list: its author, text, attachments and actions. Keeps the bound
 * comment for the tap handlers.
 */
class CommentViewHolder(
    val binding: ViewBinding,
    val imageLoader: Any?,
    val sharedPrefsStorage: Any?,
    val markwon: Any?,
    val linkClickedHandler: Any?,
    val onClickSender: Any?,
    val fragment: Any?,
    val isReplyEnabled: Boolean,
    val isTranslationEnabled: Boolean,
    val translationsRepository: Any?,
    val commentReplyClickHandler: Any?,
    val onTranslateComment: Any?,
) : NewsViewHolder(binding.root) {

    var commentItem: CommentItem? = null

    override fun bind(item: ListItem?) {
        commentItem = item?.payload as? CommentItem
    }

    override fun bind(item: NewsItem?) {}

    override fun bind(item: CommentItem?) {
        commentItem = item
    }

    fun bindComment(item: CommentItem) {
        commentItem = item
    }
}
