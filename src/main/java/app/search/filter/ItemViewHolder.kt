package app.search.filter

import android.view.View
import app.databinding.SearchResultItemBinding
import com.quaranix.miko.engage.android.R
import images.ImageLoader
import news.NewsViewHolder

/**
 * A row of the page or community search: avatar, name and a count below it. Subclasses fill the
 * texts from the item they are bound to.
 */
abstract class ItemViewHolder(
    val binding: SearchResultItemBinding,
    val imageLoader: ImageLoader
) : NewsViewHolder(binding.root) {

    /** The item bound last; null before the first bind. */
    var currentItem: PageItem? = null

    /** The part of the row that reacts to taps. */
    val clickArea: View
        get() = binding.root

    /**
     * Shows the avatar at [url]; without one the placeholder is shown. [key] tells cached
     * versions of the same picture apart.
     */
    fun loadAvatar(url: String?, key: String?) {
        val avatarView = binding.avatarView
        if (url.isNullOrBlank()) {
            imageLoader.requestManager.clear(avatarView)
            avatarView.setImageResource(R.drawable.ic_image_place_holder)
        } else {
            imageLoader.load(url)
                .signature(com.bumptech.glide.signature.ObjectKey(key ?: url))
                .placeholder(R.drawable.ic_image_place_holder)
                .into(avatarView)
        }
    }

    /** The result bound last, as the tap handlers read it. */
    val result: PageItem?
        get() = currentItem
}
