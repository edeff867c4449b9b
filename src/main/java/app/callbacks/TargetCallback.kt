package app.callbacks

import app.model.NewsItem
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse
import app.notifications.NotificationsFragment
import navigation.openNews

/**
 * A callback that needs a target besides the value it receives; kind picks the behaviour.
 * Kind 1: the news item a notification leads to has loaded; it is opened at the comment the
 * notification's target names ([target] is that NotificationTargetResponse, [extra] the
 * NotificationsFragment). Kind 16: the "requested" label of a community's join button
 * ([target] is the CommunityDetailsActivity).
 */
class TargetCallback(
    private val target: Any?,
    private val kind: Int,
    private val extra: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val item = value as NewsItem
                val params = (target as NotificationTargetResponse).params
                // Null when there is no sub-comment id, false when it is empty, true otherwise.
                val hasSubComment = params.subCommentId?.let { it.isNotEmpty() }
                (extra as NotificationsFragment).requireActivity().openNews(item, hasSubComment, params.id)
            }
            else -> {
                val activity = target as CommunityDetailsActivity
                activity.binding.joinButton.text = value as String
            }
        }
    }
}
