package com.quaranix.messenger.android.util

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Unit conversions for laying out views.
 */
object DateUtils {

    /** Density-independent pixels in pixels of the screen, rounded; negative values stay negative. */
    @JvmStatic
    fun toPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
