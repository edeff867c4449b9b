package app.format

import android.content.res.Resources

/** [dp] density-independent pixels in pixels of the screen. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
