package app.feeds

import androidx.viewbinding.ViewBinding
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
    }

    fun bindComment(item: CommentItem) {
        commentItem = item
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
