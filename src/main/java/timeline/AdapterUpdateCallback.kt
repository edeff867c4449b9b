package timeline

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.home.timeline.value
import com.quaranix.messenger.android.io.model.receive.TimelineItemType

/**
 * Passes the changes of the timeline's paged list on to [adapter], moved down by one row while the create-item
 * card takes the first row.
 */
class AdapterUpdateCallback(private val adapter: RecyclerView.Adapter<*>) : ListUpdateCallback {

    private val offset: Int
        get() = if (adapter.itemCount > 0 && adapter.getItemViewType(0) == TimelineItemType.CREATE_ITEM.value) 1 else 0

    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(position + offset, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position + offset, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition + offset, toPosition + offset)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position + offset, count, payload)
    }
}
