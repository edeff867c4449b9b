package searchholders

import app.databinding.AdapterItemGlobalSearchTimelinePostBinding
import android.widget.ImageView
import com.quaranix.miko.engage.android.R
import images.ImageLoader
import searchitems.SearchItem
import searchitems.TimelinePostItem

/** A timeline post in the results: its author's avatar and the start of the post. */
class TimelinePostViewHolder(
    @JvmField val binding: AdapterItemGlobalSearchTimelinePostBinding,
    private val imageLoader: ImageLoader
) : SearchViewHolder(binding.root) {

    override fun bind(item: SearchItem) {
        val post = item as? TimelinePostItem ?: return
        binding.titleView.text = post.title
        loadImage(post.result.imageUrls?.avatar, binding.avatarView)
    }

    /** Loads the result's picture, or shows the placeholder when it has none. */
    private fun loadImage(url: String?, into: ImageView) {
        if (url.isNullOrBlank()) {
            into.setImageResource(R.drawable.ic_image_place_holder)
        } else {
            imageLoader.load(url).placeholder(R.drawable.ic_image_place_holder).circleCrop().into(into)
        }
    }
}
