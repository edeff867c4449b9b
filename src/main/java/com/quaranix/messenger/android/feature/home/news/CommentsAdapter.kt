/*
 * Binds a paged list of comments to view holders, each holding its own nested list of that
 * comment's attachments. Creating a holder inflates a comment binding, gives its inner list a
 * vertical layout manager, the spacing decoration and a new attachment adapter, then wraps it in a
 * CommentViewHolder with the reply and translate listeners. The reply and translation switches are
 * read only when a holder is created, so set them before the list builds its views. Stable ids
 * come from each comment's id.
 */
package com.quaranix.messenger.android.feature.home.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.community.TranslationsRepository
import app.databinding.AdapterItemCommentBinding
import app.decoration.AttachmentsSpacingItemDecoration
import app.feeds.CommentAttachmentsAdapter
import app.feeds.CommentItem
import app.feeds.CommentViewHolder
import app.feeds.NewsItemActionListener
import app.feeds.NewsItemDiffCallback
import app.feeds.NewsItemListener
import app.feeds.ResultCallback
import app.images.ImageLoader
import news.NewsViewHolder
import app.json.SessionStore
import app.sync.AttachmentRepository
import app.sync.PreviewManager
import timeline.AuthorClickListener
import app.ui.handlers.FileSharingManager
import links.LinkMessageClickedHandler
import com.quaranix.messenger.android.util.BasePagedListAdapter
import io.noties.markwon.Markwon

/**
 * The primary constructor takes the attachment spacing decoration directly; the one instance it
 * gets is added to every comment's inner list.
 */
class CommentsAdapter(
    private val imageLoader: ImageLoader,
    private val sharedPrefsStorage: SessionStore,
    private val fileTransferManager: AttachmentRepository,
    private val previewManager: PreviewManager,
    private val fileSharingManager: FileSharingManager,
    private val translationsRepository: TranslationsRepository,
    private val markwon: Markwon,
    private val fragment: Fragment,
    private val linkClickedHandler: LinkMessageClickedHandler,
    private val onClickSender: AuthorClickListener,
    private val lifecycleOwner: LifecycleOwner,
    private val openImageHandler: ResultCallback,
    private val commentReplyClickHandler: NewsItemListener,
    private val onTranslateComment: NewsItemActionListener,
    private val attachmentsSpacingItemDecoration: AttachmentsSpacingItemDecoration,
) : BasePagedListAdapter<CommentItem, NewsViewHolder>(DIFF_CALLBACK, fragment) {

    /**
     * An adapter whose comments' attachments are listed without extra spacing. The comment
     * actions reach [commentActionHandler]'s screen through the reply and translate listeners,
     * so it is not kept.
     */
    constructor(
        imageLoader: ImageLoader,
        sharedPrefsStorage: SessionStore,
        fileTransferManager: AttachmentRepository,
        previewManager: PreviewManager,
        fileSharingManager: FileSharingManager,
        translationsRepository: TranslationsRepository,
        markwon: Markwon,
        fragment: Fragment,
        linkClickedHandler: LinkMessageClickedHandler,
        onClickSender: AuthorClickListener,
        lifecycleOwner: LifecycleOwner,
        openImageHandler: ResultCallback,
        commentReplyClickHandler: NewsItemListener,
        onTranslateComment: NewsItemActionListener,
        @Suppress("UNUSED_PARAMETER") commentActionHandler: qc.CommentActionHandler,
    ) : this(
        imageLoader, sharedPrefsStorage, fileTransferManager, previewManager, fileSharingManager,
        translationsRepository, markwon, fragment, linkClickedHandler, onClickSender, lifecycleOwner,
        openImageHandler, commentReplyClickHandler, onTranslateComment,
        AttachmentsSpacingItemDecoration(app.decoration.SpacingConfig(0, 0, false)),
    )

    /**
     * Copied into each CommentViewHolder when it is created; holders built before a change keep
     * the old value. The same holds for isTranslationEnabled.
     */
    var isReplyEnabled: Boolean = false
    var isTranslationEnabled: Boolean = false

    init {
        // Stable ids let the list keep views matched to comments across updates, so getItemId must
        // give the same id for the same comment every time.
        setHasStableIds(true)
    }

    /**
     * The id is the comment id's hashCode widened to Long, e.g. comment id "a" gives 97L; a null
     * item or null comment id gives 0.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.comment?.commentId?.hashCode()?.toLong() ?: 0

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // getItem can return null here, and the holder receives that value unchanged.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding = AdapterItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // Data binding observes with the lifecycle owner of the parent's view tree; the
            // lifecycleOwner passed to the adapter goes to the attachment adapter instead.
            setLifecycleOwner(parent.findViewTreeLifecycleOwner())
        }
        // requireContext throws IllegalStateException when the fragment has no context, so
        // creating holders after the fragment is detached fails here.
        fragment.requireContext()

        // A LayoutManager can serve only one RecyclerView, so each holder gets its own.
        val layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.VERTICAL, false)
        binding.commentList.apply {
            this.layoutManager = layoutManager
            // Runs once per created holder, not per bind, so each inner list carries the
            // decoration once.
            addItemDecoration(attachmentsSpacingItemDecoration)
            adapter = CommentAttachmentsAdapter(
                imageLoader,
                fileTransferManager,
                fileSharingManager,
                lifecycleOwner,
                previewManager,
                openImageHandler
            )
        }

        return CommentViewHolder(
            binding,
            imageLoader,
            sharedPrefsStorage,
            markwon,
            linkClickedHandler,
            onClickSender,
            fragment,
            isReplyEnabled,
            isTranslationEnabled,
            translationsRepository,
            commentReplyClickHandler,
            onTranslateComment
        )
    }

    override fun onViewRecycled(holder: NewsViewHolder) {
        // Nothing to release
    }

    companion object {
        /**
         * Decides which comments changed or moved when a new list of comments is submitted.
         */
        private val DIFF_CALLBACK = NewsItemDiffCallback() as androidx.recyclerview.widget.DiffUtil.ItemCallback<CommentItem>
    }

    /** Replies to comments are offered. */
    var commentOnCommentAvailable: Boolean = false

    /** The list shows the replies to one comment rather than the comments of an item. */
    var isReplyList: Boolean = false

    /** The list shows the replies to one comment, as the reply screen does. */
    var isSub: Boolean
        get() = isReplyList
        set(value) {
            // isSub and isReplyList are one stored value; writing either one changes what both
            // return.
            isReplyList = value
        }

    /** Replies to comments may be written; the same switch as [commentOnCommentAvailable]. */
    var displayCommentOnComment: Boolean
        get() = commentOnCommentAvailable
        set(value) {
            // Stored in commentOnCommentAvailable, so both names always return the same value.
            commentOnCommentAvailable = value
        }
}
