/*
 * Waits one second in the caller's coroutine, then starts the given animation on the activity's
 * avatar view.
 */
package cybetor

import android.view.animation.Animation
import com.quaranix.messenger.android.feature.cybetor.CybeTorActivity
import kotlinx.coroutines.delay

class StartAnimationAfterDelay(private val activity: CybeTorActivity, private val animation: Animation) {
    suspend fun run() {
        delay(1000)
        activity.binding.avatarView.startAnimation(animation)
    }
}
