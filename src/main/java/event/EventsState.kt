package event

/**
 * The texts of the events list in the user's language. Empty strings stand in until they are
 * loaded.
 */
data class EventsState(
    val title: String,
    val allEventsTab: String,
    val attendingTab: String,
    val invitationsTab: String,
    val emptyText: String,
    val pastBadge: String,
    val cancelledLabel: String,
    val replyLabel: String,
    val attendingLabel: String,
    val declinedLabel: String,
    val maybeLabel: String,
    val seatsTakenLabel: String,
    val coverDescription: String,
    val errorText: String,
)
