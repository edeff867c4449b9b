package listing

import androidx.paging.compose.LazyPagingItems
import app.event.EventListItem

/** The rows of one tab of the events list as the composed list reads them. */
typealias EventListAdapter = LazyPagingItems<EventListItem>
