/*
 * Each row is built in code: two one-line texts stacked beside a remove button. The view model's
 * list is observed and submitted, and rows are bound from it. Taps go back to the activity's
 * listener methods. The diff matches previews by url.
 */
package preview

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity
import com.quaranix.messenger.android.io.model.LinkPreviewResponse

/**
 * The link previews of a post being written: title and address of each link, with a button that removes it.
 * The list follows the link previews of the screen's view model.
 */
class PreviewAdapter(private val activity: CreateTimelineItemActivity) :
    ListAdapter<LinkPreviewResponse, PreviewAdapter.PreviewViewHolder>(DIFF) {

    /**
     * The activity is the lifecycle owner, so observing stops when it is destroyed. ListAdapter
     * diffs the submitted list off the main thread.
     */
    init {
        activity.viewModel.linkPreviews.observe(activity) { submitList(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val context = parent.context
        // This is 8 dp in pixels, cut to an integer: at density 2.625 it is 21 px.
        val padding = (context.resources.displayMetrics.density * 8).toInt()
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(context).apply { maxLines = 1 }
        val url = TextView(context).apply { maxLines = 1 }
        texts.addView(title)
        texts.addView(url)
        val remove = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            background = null
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A width of 0 with weight 1 gives the texts all the width the button leaves.
            addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(remove)
        }
        return PreviewViewHolder(row, title, url, remove)
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        val preview = getItem(position)
        // Without a title, the url fills both lines.
        holder.title.text = preview.title ?: preview.url
        holder.url.text = preview.url
        // Listeners are set again on every bind, so a recycled row acts on the preview it now
        // shows.
        holder.remove.setOnClickListener { activity.onLinkPreviewRemoved(preview) }
        holder.itemView.setOnClickListener { activity.onUrlSelected(preview.url) }
    }

    class PreviewViewHolder(view: LinearLayout, val title: TextView, val url: TextView, val remove: ImageButton) :
        RecyclerView.ViewHolder(view)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<LinkPreviewResponse>() {
            // Two previews with the same url count as one item. Content is compared with equals to
            // decide whether to rebind.
            override fun areItemsTheSame(oldItem: LinkPreviewResponse, newItem: LinkPreviewResponse) = oldItem.url == newItem.url
            override fun areContentsTheSame(oldItem: LinkPreviewResponse, newItem: LinkPreviewResponse) = oldItem == newItem
        }
    }
}
