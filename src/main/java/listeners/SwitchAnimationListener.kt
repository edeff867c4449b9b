package listeners

import android.view.View
import android.view.animation.Animation
import com.quaranix.messenger.android.feature.cybetor.CybeTorActivity
import com.quaranix.miko.engage.android.R

/**
 * Listens to an animation of [target]; [kind] 2 hides the subscribed banner of a page once it has slid away.
 */
class SwitchAnimationListener(private val target: Any, private val kind: Int) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationRepeat(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        when (kind) {
            2 -> (target as CybeTorActivity).findViewById<View>(R.id.subscribedViewGroup)?.visibility = View.GONE
        }
    }
}
