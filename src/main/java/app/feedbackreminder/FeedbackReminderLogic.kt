package app.feedbackreminder

import app.json.SessionStore
import org.joda.time.DateTime

/** What decides whether a feedback reminder is due: the user's chosen frequency and the date. */
class FeedbackReminderLogic(val sharedPrefsStorage: SessionStore) {

    /** Whether [date] falls on [day] of [month] (1 = January), in any year. */
    fun isDate(date: DateTime, day: Int, month: Int): Boolean =
        date.dayOfMonth == day && date.monthOfYear == month
}
