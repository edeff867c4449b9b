package app.feeds

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.documents.paging.AppFragment
import appcontent.InjectionTarget
import com.quaranix.messenger.android.feature.apps.AllAppsFragment
import app.info.InfoFragment
import app.notifications.NotificationsFragment
import app.ralroto.WikiAppFragment
import app.ui.handlers.FeedTabType
import com.quaranix.messenger.android.io.model.receive.AppResponse
import java.io.Serializable
import timeline.TimelineFragment

/**
 * Pages of a feeds screen, one per app tab in the order the tabs were added. Each page gets the
 * sender of the feed and its own app as arguments.
 */
class FeedsTabAdapter(
    private val fragment: Fragment,
    private val feedType: Serializable?,
    private val senderName: String?,
    private val senderAvatar: String?,
    private val canCreateTimelineItem: Boolean,
) : FragmentStateAdapter(fragment) {

    private val tabs = mutableListOf<AppResponse>()

    fun addTab(app: AppResponse) {
        tabs.add(app)
        notifyItemInserted(tabs.size - 1)
    }

    fun getTab(position: Int): AppResponse = tabs[position]

    /** Position of the tab of that type; the first tab when there is none. */
    fun positionOf(type: FeedTabType): Int = tabs.indexOfFirst { it.key == type.key }.coerceAtLeast(0)

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val app = tabs[position]
        val page = when (FeedTabType.fromKey(app.key)) {
            FeedTabType.TIMELINE -> TimelineFragment()
            FeedTabType.BLOG -> NewsFragment()
            FeedTabType.DOCUMENTS -> AppFragment()
            FeedTabType.WIKI -> WikiAppFragment()
            FeedTabType.NOTIFICATIONS -> NotificationsFragment()
            FeedTabType.COMMUNITY_INFO, FeedTabType.PAGE_INFO, FeedTabType.USER_PROFILE -> InfoFragment()
            FeedTabType.ALL_APPS -> AllAppsFragment()
            FeedTabType.CONTENT -> InjectionTarget()
            else -> Fragment()
        }
        page.arguments = bundleOf(
            "senderId" to app.senderId,
            "senderName" to senderName,
            "senderAvatar" to senderAvatar,
            "appId" to app.id,
            "appKey" to app.key,
            // A timeline lists the kind of timeline the feeds screen was opened for.
            "feedType" to if (page is TimelineFragment) (fragment.arguments?.getSerializable("feedType") as? TimelineType ?: TimelineType.PERSONAL_TIMELINE) else feedType,
            "loadPerApp" to app.id.isNotEmpty(),
            "createTimelineItemPermission" to canCreateTimelineItem,
            "contentAppId" to app.id,
            "senderType" to app.senderType,
        )
        return page
    }
}
