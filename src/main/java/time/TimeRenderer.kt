package time

import android.content.Context
import android.text.format.DateFormat
import org.joda.time.DateTime

/**
 * Renders the time of day of messages in the device's 12 or 24 hour format, e.g. "14:05".
 */
class TimeRenderer(private val context: Context) {

    fun render(dateTime: DateTime): String =
        DateFormat.getTimeFormat(context).format(dateTime.toDate())
}
