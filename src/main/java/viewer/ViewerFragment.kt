package viewer

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * The pages of the full-screen image viewer: one zoomable image per attachment. A tap on an
 * image goes to [callbacks]' screen, which shows or hides its overlay.
 */
class ViewerFragment(
    val fragmentManager: FragmentManager,
) : RecyclerView.Adapter<ViewerFragment.PageViewHolder>() {

    class PageViewHolder(val photoView: PhotoView) : RecyclerView.ViewHolder(photoView)

    val items = ArrayList<Attachment>()

    var callbacks: ViewerCallbacks? = null

    /** The screen showing the images. */
    val owner: Any? get() = callbacks

    /** Runs when an image is tapped. */
    var onImageTapped: (() -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view = PhotoView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return PageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val attachment = items[position]
        val source: Any? = attachment.localUri ?: attachment.localPath ?: attachment.downloadUrl ?: attachment.url
        holder.photoView.reset()
        Glide.with(holder.photoView).load(source).into(holder.photoView)
        holder.photoView.setOnClickListener { onImageTapped?.invoke() }
    }
}
