package listing

import app.event.EventListItem
import app.events.compose.PagingItems

/** The rows of one tab of the events list as the composed list reads them. */
typealias EventListAdapter = PagingItems<EventListItem>
