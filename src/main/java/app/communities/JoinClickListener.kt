package app.communities

import android.view.View
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.io.persistence.data.Community
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The join button of a community the user is no member of: joins a public community, or asks to
 * join a private one.
 */
class JoinClickListener(
    private val community: Community,
    private val activity: CommunityDetailsActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        view.isEnabled = false
        val viewModel = activity.viewModel
        activity.lifecycleScope.launch { viewModel.communityRepository.joinCommunity(community) }
    }
}
