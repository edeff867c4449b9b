package util

import android.content.Context
import android.util.TypedValue
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Conversions of sizes and dates for display.
 */
object Formats {
    /** [dp] density-independent pixels in pixels of the screen of [context]. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    /** The day of the month of an ISO date ("2024-05-31" gives "31"); an unreadable date gives "". */
    @JvmStatic
    fun formatDay(date: String, locale: Locale): String =
        parseDate(date)?.let { SimpleDateFormat("d", locale).format(it) } ?: ""

    /** The short month name of an ISO date in capitals ("2024-05-31" gives "MAY"); an unreadable date gives "". */
    @JvmStatic
    fun formatMonth(date: String, locale: Locale): String =
        parseDate(date)?.let { SimpleDateFormat("MMM", locale).format(it).uppercase(locale) } ?: ""

    /** Reads the date part of an ISO date or date-time. */
    @JvmStatic
    fun parseDate(date: String): Date? = try {
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(date.take(10))
    } catch (e: ParseException) {
        null
    }
}
