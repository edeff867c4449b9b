package app.chat.ui

import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.main.Dimens

/**
 * Shapes of message bubbles. Bubbles of one author that follow each other form a group: the
 * corners on the author's side are only fully rounded at the ends of the group.
 */
object BubbleUtils {

    private val LARGE_RADIUS get() = Dimens.dp(16).toFloat()
    private val SMALL_RADIUS get() = Dimens.dp(4).toFloat()

    /**
     * Builds the bubble background for a bubble aligned at [alignment] (a gravity: START for
     * others' messages, END for the user's own). A placeholder is drawn semi-transparent.
     */
    @JvmStatic
    fun createPlaceHolder(
        view: View,
        alignment: Int,
        firstInGroup: Boolean,
        lastInGroup: Boolean,
        @ColorRes color: Int,
        isPlaceholder: Boolean = false
    ): RoundedGradientDrawable {
        val large = LARGE_RADIUS
        val small = SMALL_RADIUS
        val ownSide = Gravity.getAbsoluteGravity(alignment, view.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
        val atEnd = ownSide == Gravity.RIGHT
        val top = if (firstInGroup) large else small
        val bottom = if (lastInGroup) large else small
        val drawable = if (atEnd) {
            RoundedGradientDrawable(topStart = large, topEnd = top, bottomEnd = bottom, bottomStart = large)
        } else {
            RoundedGradientDrawable(topStart = top, topEnd = large, bottomEnd = large, bottomStart = bottom)
        }
        drawable.setColor(ContextCompat.getColor(view.context, color))
        if (isPlaceholder) {
            drawable.alpha = 128
        }
        return drawable
    }
}
