package app.communities

import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity

/**
 * Receives the translated label of a community's join button; kind tells the call sites apart.
 */
class JoinLabelCallback(
    private val activity: CommunityDetailsActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(label: Any?) {
        activity.binding.joinButton.text = label as String?
    }
}
