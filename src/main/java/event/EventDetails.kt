package event

/**
 * The texts of an event's info tab: the section labels in the user's language and the event's
 * dates and times formatted for display. [endDate] is null for an event that ends on the day it
 * starts.
 */
data class EventDetails(
    val locationLabel: String,
    val aboutLabel: String,
    val title: String,
    val replyLabel: String,
    val privateLabel: String,
    val privateInfo: String,
    val hostedByLabel: String,
    val startDate: String,
    val endDate: String?,
    val adminsLabel: String,
    val participantsCount: String,
    val startTime: String,
    val endTime: String,
    val participantsAdminsLabel: String,
    val participantsLabel: String,
)
