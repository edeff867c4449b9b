package app.timeline.details

import android.content.Context
import app.databinding.AdapterItemLinkPreviewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import android.graphics.drawable.Drawable

/**
 * Holder of a link preview card in the attachments of a timeline item.
 */
class LinkPreviewViewHolder(
    val adapter: TimelineAttachmentAdapter,
    binding: AdapterItemLinkPreviewBinding,
) : TimelineViewHolder(binding) {
    val linkPreviewView: LinkPreviewView = LinkPreviewView(binding)
}

/**
 * Holder of a video preview card in the attachments of a timeline item.
 */
class VideoPreviewViewHolder(
    val adapter: TimelineAttachmentAdapter,
    binding: AdapterItemLinkPreviewBinding,
) : TimelineViewHolder(binding) {
    val linkPreviewView: LinkPreviewView = LinkPreviewView(binding)
}

/**
 * The card of a link or video preview: its views, their context and the loader of its image.
 */
class LinkPreviewView(val binding: AdapterItemLinkPreviewBinding) {
    val context: Context get() = binding.root.context

    val imageLoader: PreviewImageLoader get() = PreviewImageLoader(context)

    class PreviewImageLoader(private val context: Context) {
        /** The image at [url] in full. */
        fun load(url: String?): RequestBuilder<Drawable> = Glide.with(context).load(url)

        /** The still of a video at [url], loaded at a quarter of its size first. */
        fun loadThumbnail(url: String?): RequestBuilder<Drawable> =
            Glide.with(context).load(url).thumbnail(Glide.with(context).load(url).sizeMultiplier(0.25f))
    }
}
