/*
 * Binds a search result holding a Page into the shared result row: the avatar comes from its image
 * URL or key, the title is its name, and the subtitle is a pluralised subscriber count.
 */
package app.search.filter

import app.databinding.SearchResultItemBinding
import images.ImageLoader
import app.model.NewsItem
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.miko.engage.android.R

class PageViewHolder(
    binding: SearchResultItemBinding,
    imageLoader: ImageLoader
) : ItemViewHolder(binding, imageLoader) {

    override fun bind(item: NewsItem?) {
        val pi = item as PageItem?
        currentItem = pi
        val page = pi?.result as Page
        val imageUrls = page.imageUrls
        loadAvatar(imageUrls?.avatar, page.avatarKey)
        binding.titleView.text = page.name
        // A missing count is treated as 0. The Long is narrowed to Int only to pick the plural
        // form, while the full Long is what gets formatted.
        binding.subtitleView.text = binding.root.resources.getQuantityString(
            R.plurals.page_subscribers_count, (page.subscriberCount ?: 0L).toInt(), (page.subscriberCount ?: 0L)
        )
    }

}
