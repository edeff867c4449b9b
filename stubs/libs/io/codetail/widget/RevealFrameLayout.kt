/*
 * Stand-in for RevealFrameLayout (io.codetail.widget), which no registry here serves: a frame
 * layout whose children can be shown with a circular reveal, written for this project on the
 * platform's reveal animator.
 */
package io.codetail.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout

open class RevealFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /** Reveals [child] from the point ([centerX], [centerY]), growing to [endRadius]. */
    fun reveal(child: View, centerX: Int, centerY: Int, startRadius: Float, endRadius: Float): Animator =
        ViewAnimationUtils.createCircularReveal(child, centerX, centerY, startRadius, endRadius).also {
            child.visibility = View.VISIBLE
            it.start()
        }
}
