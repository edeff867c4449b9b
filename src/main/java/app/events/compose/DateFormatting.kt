package app.events.compose

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Dates of the events list as the cards show them. */
object DateFormatting {

    /**
     * [startDate] as a date, with its time when [withTime] is set; with a non-empty [endDate]
     * the range up to that date. Both are local ISO date-times; an unreadable start gives "".
     */
    @JvmStatic
    fun formatDateRange(startDate: String, endDate: String, withTime: Boolean): String {
        val start = parse(startDate) ?: return ""
        val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        val first =
            if (withTime) {
                start.format(dateFormat) + ", " + start.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
            } else {
                start.format(dateFormat)
            }
        val end = parse(endDate) ?: return first
        return first + " – " + end.format(dateFormat)
    }

    private fun parse(date: String): LocalDateTime? =
        if (date.isEmpty()) null else runCatching { LocalDateTime.parse(date, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }.getOrNull()
}
