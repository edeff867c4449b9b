/*
 * Turns a paged list of saved bookmark entries into RecyclerView rows. Each row is inflated from
 * one bookmark item layout and wrapped in a single holder type, which gets all the click handlers,
 * loaders, renderer, spacing and translations passed to the adapter. Binding hands the entry at a
 * position to that holder.
 */
package com.quaranix.messenger.android.feature.bookmark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.quaranix.messenger.android.databinding.BookmarkItemBinding
import com.quaranix.messenger.android.util.BasePagedListAdapter
import decoration.SpacingItemDecoration
import gallery.PhotoGalleryClickListener
import image.ImageLoader
import links.LinkMessageClickedHandler
import io.noties.markwon.Markwon as MarkdownRenderer
import coil.ImageLoader as ImgLoader
import model.SavedBookmarkEntry
import news.NewsViewHolder
import timeline.AuthorClickListener
import app.community.TranslationsRepository
import viewer.OpenImageHandler

class SavedBookMarkAdapter (
    private val translationsRepository: TranslationsRepository,
    private val markwon: MarkdownRenderer,
    private val imageLoader: ImageLoader,
    private val imgLoader: ImgLoader,
    lifecycleOwner: LifecycleOwner,
    private val openImageHandler: OpenImageHandler,
    private val onClickPhotoGallery: PhotoGalleryClickListener,
    private val linkMessageClickedHandler: LinkMessageClickedHandler,
    private val onClickTimelineItemAuthor: AuthorClickListener,
    private val spacingItemDecoration: SpacingItemDecoration,
    private val bookmarkListener : BookmarkListener,
) : BasePagedListAdapter<SavedBookmarkEntry, NewsViewHolder>(diffCallback, lifecycleOwner) {

    companion object {
        /**
         * A single diff callback is created once and shared by every adapter instance.
         */
        private val diffCallback = BookmarkListItem()
    }

    /**
     * The stable id is the hash of the entry's id widened to Long, or 0 when the entry, its item
     * or its id is null.
     */
    override fun getItemId(position: Int) = getItem(position)?.item?.id?.hashCode()?.toLong() ?: 0L

    override fun getItemViewType(position: Int): Int {
        // The item's type code is the view type, and a missing item gives 0.
        return getItem(position)?.item?.typeCode?.toInt() ?: 0
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // The entry may be null, since getItem is treated as nullable elsewhere in this adapter.
        holder.bind(getItem(position))
    }


    /**
     * viewType is not read here, so every type gets the same layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding = BookmarkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookmarkScreenState(
            binding,
            bookmarkListener,
            openImageHandler,
            onClickPhotoGallery,
            linkMessageClickedHandler,
            onClickTimelineItemAuthor,
            imageLoader,
            imgLoader,
            markwon,
            spacingItemDecoration,
            translationsRepository
        )
    }
}
