package searchholders

import app.databinding.AdapterItemGlobalSearchFileBinding
import android.widget.ImageView
import com.quaranix.miko.engage.android.R
import images.ImageLoader
import searchitems.FileItem
import searchitems.SearchItem

/** A file in the results: its preview (when there is one) and its name. */
class FileViewHolder(
    @JvmField val binding: AdapterItemGlobalSearchFileBinding,
    private val imageLoader: ImageLoader
) : SearchViewHolder(binding.root) {

    override fun bind(item: SearchItem) {
        val file = item as? FileItem ?: return
        binding.titleView.text = file.title
        loadImage(file.result.imageUrls?.avatar, binding.iconView)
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
