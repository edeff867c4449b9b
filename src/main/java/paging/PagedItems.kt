package paging

import androidx.paging.PagedList
import app.json.SelectedItem

/**
 * A page of the timeline's items, as the timeline observes it.
 */
typealias PagedItems = PagedList<SelectedItem>
