/*
 * Binds a search result holding a Community into the shared result row: the avatar comes from its
 * image URL or key, the title is its name, and the subtitle is a pluralised member count.
 */
package app.search.filter

import app.databinding.SearchResultItemBinding
import images.ImageLoader
import app.model.NewsItem
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.miko.engage.android.R

class CommunityViewHolder(
    binding: SearchResultItemBinding,
    imageLoader: ImageLoader
) : ItemViewHolder(binding, imageLoader) {

    override fun bind(item: NewsItem?) {
        val pi = item as PageItem?
        currentItem = pi
        // The cast throws unless the result is a Community, including when the item itself is
        // null.
        val community = pi?.result as Community
        val imageUrls = community.imageUrls
        loadAvatar(imageUrls?.avatar, community.avatarKey)
        binding.titleView.text = community.name
        // memberCount both picks the plural form and fills the format argument.
        binding.subtitleView.text = binding.root.resources.getQuantityString(
            R.plurals.community_members_count, community.memberCount, community.memberCount
        )
    }

}
