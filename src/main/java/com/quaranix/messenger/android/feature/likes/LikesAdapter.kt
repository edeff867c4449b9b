package com.quaranix.messenger.android.feature.likes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.quaranix.messenger.android.databinding.ItemLikeBinding
import com.quaranix.messenger.android.util.BasePagedListAdapter
import likes.LikeItemDiff as BookmarkListItem
import feed.FeedCommentsViewModel
import feed.LikeViewHolder
import feed.ProgressDialogFragment
import images.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import news.FeedItem
import news.NewsViewHolder
import chat.OnClickTimelineItemAuthorListener
import timeline.AuthorClickListener
import kotlin.coroutines.CoroutineContext

class LikesAdapter(
    lifecycleOwner: LifecycleOwner,
    private val imageLoader: ImageLoader,
    private val coroutineCtx: CoroutineContext,
    private val likesViewModel: LikesViewModel,
    onClickSender: ProgressDialogFragment
) : BasePagedListAdapter<FeedCommentsViewModel, NewsViewHolder>(DIFF_CALLBACK, lifecycleOwner), CoroutineScope {

    /**
     * The constructor takes a ProgressDialogFragment, so it can be kept here as the author-click
     * listener that every row receives.
     */
    private val onClickSender: AuthorClickListener = onClickSender

    /**
     * The adapter of the likes sheet [fragment]: its view model pages the likes, the sheet handles author taps.
     */
    constructor(imageLoader: ImageLoader, fragment: ProgressDialogFragment, coroutineCtx: CoroutineContext) :
        this(fragment, imageLoader, coroutineCtx, fragment.likesViewModel, fragment)

    /** The view model of the likes this adapter shows. */
    val viewModel: LikesViewModel
        get() = likesViewModel

    // A fresh job on every access, so each launch runs under its own job
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + Job()

    companion object {
        val DIFF_CALLBACK = BookmarkListItem()
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // The cast throws if the item at this position is not a FeedItem.
        holder.bind(getItem(position) as FeedItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        // Every row gets the same holder type because viewType is ignored. Each holder receives
        // this adapter, the image loader and the author-click listener.
        return LikeViewHolder(
            ItemLikeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            imageLoader,
            this,
            onClickSender
        )
    }

}
