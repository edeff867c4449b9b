package app.timeline.details

import android.view.View
import android.widget.TextView
import app.databinding.FragmentTimelineItemBinding
import com.quaranix.miko.engage.android.R

/**
 * A plain post without a linked object on the item details screen.
 */
class PostWithoutDetailsFragment : TimelineDetailFragment(R.layout.fragment_timeline_item, 3) {

    /** The screen showing the item; it handles taps on the item's parts. */
    val onClickDetailsTimelineItem: OnClickDetailsTimelineItem
        get() = timelineInteraction

    /** The author, the text with its links, and the files and link previews of the post. */
    override fun bindItem(timelineItem: TimelineItemWithMentions) {
        super.bindItem(timelineItem)
        val post = timelineItem.timeline?.post ?: return
        val content = FragmentTimelineItemBinding.bind(requireView()).content
        content.storyHeader.show(post)
        content.root.findViewById<TextView>(R.id.postText).apply {
            visibility = View.VISIBLE
            markwon.setMarkdown(this, post.data?.text.orEmpty())
        }
        val files: List<Any> = post.attachments + post.linkPreviews + post.videoPreviews
        content.attachmentsLabel.visibility = if (post.attachments.isEmpty()) View.GONE else View.VISIBLE
        content.attachmentsList.apply {
            if (adapter == null) {
                layoutManager = this@PostWithoutDetailsFragment.layoutManager
                addItemDecoration(itemDecoration)
                adapter = timelineAdapter
            }
        }
        timelineAdapter.items = files
        timelineAdapter.notifyDataSetChanged()
    }
}
