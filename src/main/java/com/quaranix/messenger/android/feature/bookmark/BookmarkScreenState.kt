/*
 * Each row holder owns one ComposeView, added to the row's root once when the holder is built.
 * Every bind replaces its composition, with an empty one for anything that is not a saved
 * bookmark. The title and subtitle are computed from the item before composing, and the holder
 * itself is passed to the content.
 */
package com.quaranix.messenger.android.feature.bookmark

import android.text.format.DateUtils
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.bookmark.SavedBookmarkItemContent
import app.community.TranslationsRepository
import app.list.ListItem
import coil.ImageLoader as ImgLoader
import com.quaranix.messenger.android.databinding.BookmarkItemBinding
import decoration.SpacingItemDecoration
import gallery.PhotoGalleryClickListener
import image.ImageLoader
import io.noties.markwon.Markwon
import links.LinkMessageClickedHandler
import model.SavedBookmarkEntry
import news.NewsViewHolder
import timeline.AuthorClickListener
import viewer.OpenImageHandler

/**
 * The holder of one row of the saved items list: the row is composed (see
 * [SavedBookmarkItemContent]) with the item's author as title and the time it was posted as
 * subtitle; the handlers of the screen serve its taps.
 */
class BookmarkScreenState(
    val binding: BookmarkItemBinding,
    val bookmarkListener: BookmarkListener,
    val openImageHandler: OpenImageHandler,
    val onClickPhotoGallery: PhotoGalleryClickListener,
    val linkMessageClickedHandler: LinkMessageClickedHandler,
    val onClickTimelineItemAuthor: AuthorClickListener,
    val imageLoader: ImageLoader,
    val imgLoader: ImgLoader,
    val markwon: Markwon,
    val spacingItemDecoration: SpacingItemDecoration,
    val translationsRepository: TranslationsRepository,
) : NewsViewHolder(binding.root) {

    /**
     * Only one ComposeView is added per holder. Later binds reuse it through setContent instead of
     * adding views.
     */
    private val composeView =
        ComposeView(binding.root.context).apply {
            // The composition is disposed when the lifecycle of the view tree is destroyed, not
            // when the row is detached or recycled.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            (binding.root as ViewGroup).addView(this)
        }

    override fun bind(item: ListItem?) {
        // A null item, or one of another type, yields null and falls into the clearing branch.
        val saved = (item as? SavedBookmarkEntry)?.item
        if (saved == null) {
            // The empty composition clears content left by an earlier bind of this recycled
            // holder.
            composeView.setContent {}
            return
        }
        val title = saved.author?.displayName.orEmpty()
        val created = saved.created
        // The time is shown relative to now, e.g. "5 minutes ago". A missing time gives an empty
        // subtitle.
        val subtitle = if (created == null) "" else DateUtils.getRelativeTimeSpanString(created).toString()
        composeView.setContent {
            // The holder is passed along so the content can reach the screen's handlers and
            // loaders held in its fields.
            SavedBookmarkItemContent(saved, title, subtitle, this)
        }
    }
}
