package app.main

import android.content.res.Resources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Sizes and dates as the screens show them.
 */
object UiUtils {

    @JvmField
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dp(value: Int): Int = dpToPx(value)

    /** [dp] in pixels of the screen [context] shows on. */
    @JvmStatic
    fun dpToPx(context: android.content.Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    /** Whether the screen of [context] is a tablet's, at least 600 dp on its short side. */
    @JvmStatic
    fun isTablet(context: android.content.Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun isToday(timestamp: Long): Boolean {
        val today = Calendar.getInstance()
        val other = Calendar.getInstance().apply { timeInMillis = timestamp }
        return today.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            today.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    }

    /** The time of day for today's dates, the date otherwise. */
    @JvmStatic
    fun formatDate(timestamp: Long): String =
        if (isToday(timestamp)) SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timestamp))
        else dateFormat.format(Date(timestamp))
}
