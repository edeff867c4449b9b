package dates

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.quaranix.miko.engage.android.R
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Renders when the last message of a channel was written: the time for today, "Yesterday",
 * the weekday within the last week, and the date before that.
 */
class DayRenderer(private val context: Context) {

    fun render(timestamp: Long): String {
        val dateTime = DateTime(timestamp)
        val day = dateTime.toLocalDate()
        val today = LocalDate.now()
        return when {
            day == today -> DateFormat.getTimeFormat(context).format(dateTime.toDate())
            day == today.minusDays(1) -> context.getString(R.string.chat_day_yesterday)
            day.isAfter(today.minusDays(7)) ->
                DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_WEEKDAY)
            else -> DateFormat.getDateFormat(context).format(dateTime.toDate())
        }
    }
}
