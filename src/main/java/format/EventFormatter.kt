package format

import util.Formats
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The line under the title of a shared event: weekday and date, and the start time unless the event lasts all day.
 */
object EventFormatter {
    /**
     * For example "Fri, May 31, 2024 · 14:00" for an event starting at 14:00, or "Fri, May 31, 2024" for an all-day
     * event. An unreadable date gives the time alone; neither gives "".
     */
    @JvmStatic
    fun formatSubtitle(date: String, time: String, locale: Locale, allDay: Boolean): String {
        val day = Formats.parseDate(date)?.let { SimpleDateFormat("EEE, MMM d, yyyy", locale).format(it) }
        val start = if (allDay) null else formatTime(time, locale)
        return listOfNotNull(day, start).joinToString(" \u00b7 ")
    }

    private fun formatTime(time: String, locale: Locale): String? {
        if (time.isBlank()) return null
        return try {
            val parsed = SimpleDateFormat("HH:mm", Locale.US).parse(time.take(5)) ?: return null
            SimpleDateFormat("HH:mm", locale).format(parsed)
        } catch (e: ParseException) {
            null
        }
    }
}
