package time

import org.joda.time.DateTime

/** How the times of chat messages relate. */
object MessageTimes {

    /** Whether [first] and [second] fall into different minutes, so their shown times may differ. */
    @JvmStatic
    fun apart(first: DateTime, second: DateTime): Boolean =
        first.withSecondOfMinute(0).withMillisOfSecond(0) != second.withSecondOfMinute(0).withMillisOfSecond(0)
}
