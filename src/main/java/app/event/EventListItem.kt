package app.event

import app.data.EventItem

/** One row of the paged events list. */
sealed class EventListItem

/** A heading between the events, such as the month the following events start in. */
data class TextItem(val text: String) : EventListItem()

/** An event card. */
data class EventCardItem(val event: EventItem) : EventListItem()
