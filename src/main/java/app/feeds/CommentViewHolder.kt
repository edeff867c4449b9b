package app.feeds

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.quaranix.miko.engage.android.R
import app.list.ListItem
import app.model.NewsItem
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import model.CommentMeta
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
        item?.let { bindComment(it) }
    }

    /**
     * Fills the row: the text (or its translation), when it was written, the likes, and the actions the user may
     * take: like, delete where allowed, translate, reply, and the comment's menu on a long tap.
     */
    fun bindComment(item: CommentItem) {
        commentItem = item
        val comment = item.comment
        val row = binding.root
        // A comment shown translated keeps its own text where no translation came.
        row.findViewById<TextView>(R.id.commentItemText).text =
            comment.translatedMessage?.takeIf { comment.showTranslation } ?: comment.message
        row.findViewById<TextView>(R.id.commentWhen).text = DateUtils.getRelativeTimeSpanString(comment.created)
        row.findViewById<TextView>(R.id.likeCount).text = (comment.likes?.count ?: 0).toString()
        row.findViewById<View>(R.id.commentLike).apply {
            isSelected = comment.likes?.likedBySender == true
            setOnClickListener { (fragment as? NewsItemSelectionListener)?.onItemSelected(item) }
        }
        row.findViewById<View>(R.id.deleteButton).apply {
            visibility = if (comment.permissions?.delete == true) View.VISIBLE else View.GONE
            setOnClickListener { (fragment as? TitleListener)?.onTitleChanged(comment.id) }
        }
        row.findViewById<TextView>(R.id.commentTranslateText).apply {
            visibility = if (isTranslationEnabled) View.VISIBLE else View.GONE
            setText(R.string.translate)
            setOnClickListener { (onTranslateComment as? NewsItemActionListener)?.onItemDeleted(item) }
        }
        row.findViewById<TextView>(R.id.commentReplyText).apply {
            visibility = if (isReplyEnabled || comment.subCommentCount > 0) View.VISIBLE else View.GONE
            setOnClickListener { (commentReplyClickHandler as? NewsItemListener)?.onItemClicked(item) }
        }
        row.setOnLongClickListener {
            (commentReplyClickHandler as? NewsItemListener)?.onItemLongClicked(item)
            true
        }
    }

    /** The author of the bound comment, as a tap on it hands it on. */
    val comment: CommentAuthor
        get() = CommentAuthor(checkNotNull(commentItem).sender)
}

/**
 * The fields of a comment's author in the order [CommentMeta]'s constructor takes them, so a tap
 * handler can pass on a copy of it.
 */
class CommentAuthor(private val meta: CommentMeta) {
    val id: String get() = meta.id
    val name: String get() = meta.slug
    val createdAt: Long get() = meta.createdAt
    val updatedAt: Long get() = meta.updatedAt
    val message: String? get() = meta.displayName
    val authorImage: String? get() = meta.typeName
    val authorName: String? get() = meta.description
    val isLiked: Boolean get() = meta.active
    val images: ImageUrls? get() = meta.imageUrls
    val authorId: String? get() = meta.subtitle
    val flag: Boolean? get() = meta.external
}
