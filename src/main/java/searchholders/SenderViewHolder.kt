package searchholders

import app.databinding.AdapterItemGlobalSearchSenderBinding
import android.widget.ImageView
import com.quaranix.miko.engage.android.R
import images.ImageLoader
import searchitems.SearchItem
import searchitems.SenderItem

/** A colleague, page or community in the results: avatar and name. */
class SenderViewHolder(
    @JvmField val binding: AdapterItemGlobalSearchSenderBinding,
    private val imageLoader: ImageLoader
) : SearchViewHolder(binding.root) {

    override fun bind(item: SearchItem) {
        val sender = item as? SenderItem ?: return
        binding.nameView.text = sender.title
        loadImage(sender.result.imageUrls?.avatar, binding.avatarView)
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
