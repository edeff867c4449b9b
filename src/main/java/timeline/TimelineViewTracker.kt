/*
 * Runs a suspended dwell check for one bound timeline row. After the delay it rechecks the target
 * view, then sends a user_reached event labelled by item type. It also stamps the item id with the
 * current time in timelineLoads. Each of these two steps sits behind its own feature switch.
 */
package timeline

import analytics.AnalyticsProperties
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import kotlinx.coroutines.delay

/**
 * Waits two seconds and, if the item is still visible, reports it for analytics
 * and records when it was seen.
 */
suspend fun TimelineViewTracker(
    visibilityTarget: View,
    holder: RecyclerView.ViewHolder,
    fragment: TimelineFragment,
    currentId: BaseTimelineItemViewHolder
) {
    delay(2000L)
    // The check reads the view's own visibility flag, not whether the view is on screen, and it
    // requires the holder to be a BaseTimelineItemViewHolder. The item itself is read from
    // currentId.
    if (visibilityTarget.visibility == View.VISIBLE &&
        holder is BaseTimelineItemViewHolder
    ) {
        if (fragment.viewModel.featureManager.isAnalyticsEnabled()) {
            val timelineItem = currentId.item?.timelineItem
            if (timelineItem != null) {
                val viewModel = fragment.viewModel
                if (timelineItem.type != TimelineItemType.CREATE_ITEM) {
                    val itemType = when (timelineItem.type) {
                        TimelineItemType.POST -> {
                            // A POST that carries a sharedItem gets the same label as SHARED_POST.
                            // CREATE_ITEM rows send nothing, and unlisted types send unknown.
                            if (timelineItem.sharedItem != null) {
                                "share (post)"
                            } else {
                                "post"
                            }
                        }
                        TimelineItemType.EVENT -> "share (event)"
                        TimelineItemType.COMMUNITY -> "share (workspace)"
                        TimelineItemType.PAGE -> "share (page)"
                        TimelineItemType.WIKI -> "share (wiki)"
                        TimelineItemType.BLOG -> "share (blog)"
                        TimelineItemType.SHARED_POST -> "share (post)"
                        TimelineItemType.STORY_POST -> "story-post"
                        TimelineItemType.INSIGHTS_SURVEY -> "survey"
                        else -> "unknown"
                    }
                    viewModel.mixpanelManager.sendEvent(
                        "user_reached",
                        AnalyticsProperties.fromMap(mapOf("type" to itemType))
                    )
                }
            }
        }
        // Load timing does not depend on the analytics switch or on the item type, so CREATE_ITEM
        // rows are still stamped.
        if (fragment.viewModel.featureManager.isLoadTimingEnabled()) {
            val id = currentId.item?.timelineItem?.id
            if (id != null) {
                fragment.viewModel.timelineLoads.put(id, System.currentTimeMillis())
            }
        }
    }
}
