package onboarding

import android.content.Intent
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity

/**
 * Called by the onboarding screen once the instance's custom translations are loaded after the
 * login: the onboarding ends and the home screen opens.
 */
class OnBoardingActivityCallback(
    private val activity: OnBoardingActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing) return
        activity.navigator.navigate(Intent(activity, HomeActivity::class.java))
    }
}
