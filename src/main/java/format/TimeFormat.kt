package format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * This time (milliseconds since the epoch) as the backend reads it: ISO 8601 in UTC, e.g.
 * "2024-05-01T12:00:00.000Z".
 */
fun Long.toText(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("UTC") }
    .format(Date(this))
