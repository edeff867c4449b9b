package app.main

import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts density-independent pixels to pixels of the device's screen. */
object Dimens {
    @JvmStatic
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()
}
