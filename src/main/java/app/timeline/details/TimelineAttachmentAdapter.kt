/*
 * Shows a mix of attachments, link previews and video previews in a RecyclerView, choosing a view
 * type from each item's class. onCreateViewHolder inflates either an attachment layout or a shared
 * link preview layout. Link and video holders receive this adapter, so onBindViewHolder reaches
 * the click handler, remove callback and remove-button flag through the holder. Every bind sets or
 * clears listeners and visibility, because holders are reused. Assigning items does not by itself
 * trigger a redraw.
 */
package app.timeline.details

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterItemAttachmentPreviewBinding
import app.databinding.AdapterItemLinkPreviewBinding
import callback.LinkPreviewRemovedCallback
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.miko.engage.android.R
import image.ImageLoader
import imaging.RoundedCornerTransform
import links.LinkMessageClickedHandler
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import util.Formats
import java.util.ArrayList

class TimelineAttachmentAdapter @JvmOverloads constructor(
  imageLoader: ImageLoader,
  val linkMessageClickedHandler: LinkMessageClickedHandler,
  val linkPreviewRemovedCallback: LinkPreviewRemovedCallback = LinkPreviewRemovedCallback {},
  val showRemoveButton: Boolean = false
) : RecyclerView.Adapter<TimelineViewHolder>() {

  // Each entry must be an Attachment, LinkPreviewResponse or VideoPreviewResponse; any other type
  // throws when its view type is requested.
  var items: List<@JvmSuppressWildcards Any> = ArrayList()

  override fun getItemCount(): Int = items.size

  // E.g. a VideoPreviewResponse returns 9, which onCreateViewHolder maps to a
  // VideoPreviewViewHolder.
  override fun getItemViewType(position: Int): Int {
    return when (items[position]) {
      is Attachment -> VIEW_TYPE_ATTACHMENT
      is LinkPreviewResponse -> VIEW_TYPE_LINK
      is VideoPreviewResponse -> VIEW_TYPE_VIDEO
      else -> throw IllegalArgumentException("Invalid view type")
    }
  }

  override fun onBindViewHolder(
    holder: TimelineViewHolder,
    position: Int
  ) {
    val item = items[position]
    // Dispatches on the holder's class and relies on getItemViewType and onCreateViewHolder having
    // paired it with the matching item type; a mismatch fails the cast.
    when (holder) {
      is LinkPreviewViewHolder -> {
        val response = item as LinkPreviewResponse
        val adapter = holder.adapter
        val clickHandler = adapter.linkMessageClickedHandler
        val linkPreviewView = holder.linkPreviewView
        val imageLoader = linkPreviewView.imageLoader
        val removedCallback = adapter.linkPreviewRemovedCallback
        with(linkPreviewView.binding) {
          linkPreviewContainer.visibility = View.VISIBLE
          linkPreviewUrl.text = response.tld
          linkPreviewTitle.text = response.title
          // Both dp values are converted to pixels for this view's context before the transform is
          // built.
          val corners = RoundedCornerTransform(
            Formats.dpToPx(linkPreviewView.context, 5),
            Formats.dpToPx(linkPreviewView.context, 1),
            8
          )
          if (!response.imageUrl.isNullOrBlank()) {
            // Link preview images skip Glide's disk and memory caches, so each bind fetches the
            // image again.
            imageLoader.load(response.imageUrl)
              .apply(RequestOptions().transform(CenterCrop(), corners))
              .diskCacheStrategy(DiskCacheStrategy.NONE)
              .skipMemoryCache(true)
              .into(linkPreviewImage)
            linkPreviewImage.visibility = View.VISIBLE
          } else {
            // Without an image address the view is only hidden; its previous image is not cleared.
            linkPreviewImage.visibility = View.GONE
          }
          // Listeners are set or reset on every bind because a recycled holder would otherwise
          // keep the previous item's listener.
          if (!response.url.isNullOrBlank()) {
            linkPreviewContainer.setOnClickListener {
              clickHandler.onLinkPreviewClicked(response)
            }
          } else {
            linkPreviewContainer.setOnClickListener(null)
          }
          // Visibility and listener follow one adapter-wide flag, so either every link preview
          // shows the remove button or none does.
          val showRemove = adapter.showRemoveButton
          linkPreviewRemove.visibility = if (showRemove) View.VISIBLE else View.GONE
          if (showRemove) {
            linkPreviewRemove.setOnClickListener {
              removedCallback.onLinkPreviewRemoved(response)
            }
          } else {
            linkPreviewRemove.setOnClickListener(null)
          }
        }
      }
      is VideoPreviewViewHolder -> {
        val response = item as VideoPreviewResponse
        val clickHandler = holder.adapter.linkMessageClickedHandler
        val linkPreviewView = holder.linkPreviewView
        with(linkPreviewView.binding) {
          linkPreviewContainer.visibility = View.VISIBLE
          linkPreviewTitle.text = response.title
          // The title hides when null or empty, whereas the link branch always leaves it visible.
          linkPreviewTitle.visibility =
            if (response.title.isNullOrEmpty()) View.GONE else View.VISIBLE
          // Fall back to the video address when no page address is given
          linkPreviewUrl.text =
            if (response.url.isNullOrEmpty()) response.videoUrl else response.url
          // With no thumbnail address the placeholder is set directly; a failed load also falls
          // back to it through error().
          if (response.thumbnailUrl.isNullOrEmpty()) {
            linkPreviewImage.setImageResource(R.drawable.ic_video_placeholder)
          } else {
            linkPreviewView.imageLoader.loadThumbnail(response.thumbnailUrl)
              .apply(
                RequestOptions().transform(
                  CenterCrop(),
                  RoundedCornerTransform(
                    Formats.dpToPx(linkPreviewView.context, 5),
                    Formats.dpToPx(linkPreviewView.context, 1),
                    8
                  )
                )
              )
              .error(R.drawable.ic_video_placeholder)
              .into(linkPreviewImage)
          }
          // Clickability depends on url alone, so a preview with only a videoUrl shows that
          // address but gets no listener.
          if (!response.url.isNullOrBlank()) {
            linkPreviewContainer.setOnClickListener {
              clickHandler.onVideoPreviewClicked(response)
            }
          } else {
            linkPreviewContainer.setOnClickListener(null)
          }
        }
      }
      is AttachmentViewHolder -> holder.attachmentDocs.bind(item as Attachment)
      else -> throw IllegalArgumentException("Invalid view type")
    }
  }

  override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): TimelineViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // Link and video types inflate the same layout but get different holders, which decides the
    // branch taken when binding.
    return when (viewType) {
      VIEW_TYPE_ATTACHMENT -> {
        val binding = AdapterItemAttachmentPreviewBinding.inflate(
          inflater,
          parent,
          false
        )
        AttachmentViewHolder(binding)
      }
      VIEW_TYPE_LINK -> {
        val binding = AdapterItemLinkPreviewBinding.inflate(
          inflater,
          parent,
          false
        )
        // The holder keeps this adapter to read its handler, callback and flag at bind time.
        LinkPreviewViewHolder(this, binding)
      }
      VIEW_TYPE_VIDEO -> {
        val binding = AdapterItemLinkPreviewBinding.inflate(
          inflater,
          parent,
          false
        )
        VideoPreviewViewHolder(this, binding)
      }
      else -> throw IllegalArgumentException("Invalid view type")
    }
  }

  companion object {
    /**
     * View type ids only need to differ from one another for RecyclerView to keep separate holder
     * pools.
     */
    private const val VIEW_TYPE_ATTACHMENT = 11
    private const val VIEW_TYPE_LINK = 10
    private const val VIEW_TYPE_VIDEO = 9
  }
}
