package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs [onEnd] once an animation ends (also when it is cancelled, which ends it too). kind tells the
 * call sites apart.
 */
class AnimationEndListener(
    private val onEnd: () -> Unit,
    private val kind: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
