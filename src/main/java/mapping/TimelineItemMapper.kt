package mapping

import app.json.SelectedItem
import app.json.TimelineItemData
import kotlinx.coroutines.CoroutineScope

/**
 * Maps the stored timeline rows into the items the timeline list shows. The rows are mapped on the paging thread;
 * [coroutineScope] is the view model's scope the list lives in.
 */
class TimelineItemMapper(
    private val coroutineScope: CoroutineScope,
) : (TimelineItemData) -> SelectedItem {
    override fun invoke(item: TimelineItemData): SelectedItem = SelectedItem(item, emptyList())
}
