package app.units

import android.content.res.Resources

/**
 * Converts density-independent pixels to pixels of the screen.
 */
object Dimensions {

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
