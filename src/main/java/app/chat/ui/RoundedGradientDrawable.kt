package app.chat.ui

import android.graphics.drawable.GradientDrawable

/**
 * A filled shape whose four corners have their own radius, given by the side they sit on (start
 * and end follow the left and right side). The radii can be read back, so images inside the
 * shape can be cut to match it.
 */
class RoundedGradientDrawable(
    topStart: Float = 0f,
    topEnd: Float = 0f,
    bottomEnd: Float = 0f,
    bottomStart: Float = 0f
) : GradientDrawable() {

    var topStart: Float = topStart
        private set
    var topEnd: Float = topEnd
        private set
    var bottomEnd: Float = bottomEnd
        private set
    var bottomStart: Float = bottomStart
        private set

    init {
        shape = RECTANGLE
        applyRadii()
    }

    fun setRadii(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) {
        this.topStart = topStart
        this.topEnd = topEnd
        this.bottomEnd = bottomEnd
        this.bottomStart = bottomStart
        applyRadii()
    }

    private fun applyRadii() {
        cornerRadii = floatArrayOf(
            topStart, topStart,
            topEnd, topEnd,
            bottomEnd, bottomEnd,
            bottomStart, bottomStart
        )
    }
}
