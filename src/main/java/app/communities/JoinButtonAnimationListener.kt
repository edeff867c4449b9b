package app.communities

import android.view.View
import android.view.animation.Animation
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity

/**
 * Shows or hides a community's join button around its slide animation: kind 0 shows it as it slides
 * in, kind 1 removes it once it slid out.
 */
class JoinButtonAnimationListener(
    private val activity: CommunityDetailsActivity,
    private val kind: Int,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        if (kind == 0) activity.binding.joinButton.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        if (kind == 1) activity.binding.joinButton.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
