/*
 * Keeps the post's preview row in step with the view model's pending attachments. On each change,
 * attachments with ids not seen before go to the listener first, and then the whole list is
 * submitted, diffed by id and by equality. Each cell is a 72dp square with the file name under a
 * center-cropped Glide preview, so the name shows only where no image covers it.
 */
package attachments

import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.SyncItem
import com.bumptech.glide.Glide
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemViewModel
import java.io.File

/**
 * The attachments of a post being written, shown as small previews in a row. Every attachment that joins the list
 * is handed to [listener] once, which starts its upload.
 */
class MediaAdapter(
    private val listener: MediaPickerListener,
    viewModel: CreateTimelineItemViewModel,
) : ListAdapter<SyncItem, MediaAdapter.MediaViewHolder>(DIFF) {

    /**
     * Holds the ids already handed on and only grows, so an id that leaves the list and rejoins it
     * is not handed on again.
     */
    private val handedOn = HashSet<Any?>()

    init {
        // The listener must also be a LifecycleOwner or this cast fails; a null list is treated as
        // empty.
        viewModel.pendingAttachments.observe(listener as LifecycleOwner) { items ->
            val list: List<SyncItem> = items.orEmpty()
            // add returns true only for an unseen id, so each new attachment reaches the listener
            // once.
            list.filter { handedOn.add(it.id) }.forEach { listener.onUploadAdded(it) }
            submitList(list)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        // 72dp in pixels, e.g. density 2.0 gives 144.
        val size = (parent.resources.displayMetrics.density * 72).toInt()
        val frame = FrameLayout(parent.context).apply { layoutParams = RecyclerView.LayoutParams(size, size) }
        val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val name = TextView(parent.context).apply { gravity = Gravity.CENTER; maxLines = 2 }
        frame.addView(name, FrameLayout.LayoutParams(size, size))
        // Added after the name, the image is drawn over it.
        frame.addView(image, FrameLayout.LayoutParams(size, size))
        return MediaViewHolder(frame, image, name)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val item = getItem(position)
        val path = item.filePath
        holder.name.text = path?.let { File(Uri.parse(it).path ?: it).name }
        Glide.with(holder.image).load(path?.let { Uri.parse(it) }).centerCrop().into(holder.image)
    }

    class MediaViewHolder(view: FrameLayout, val image: ImageView, val name: TextView) : RecyclerView.ViewHolder(view)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SyncItem>() {
            override fun areItemsTheSame(oldItem: SyncItem, newItem: SyncItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SyncItem, newItem: SyncItem) = oldItem == newItem
        }
    }
}
