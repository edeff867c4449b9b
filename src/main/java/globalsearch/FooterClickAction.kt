/*
 * Hands a tapped footer row's FooterItem type to the adapter's onClickShowAll. It looks up the
 * item by the holder's position at click time, not at bind time.
 */
package globalsearch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import searchitems.FooterItem

/**
 * Click on a "show all" row: opens all results of the row's category.
 */
class FooterClickAction(
    private val adapter: GlobalSearchAdapter,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {

    constructor(holder: RecyclerView.ViewHolder, adapter: GlobalSearchAdapter) : this(adapter, holder)

    override fun onClick(view: View?) {
        val position = holder.bindingAdapterPosition
        // The holder has no position while its row is being removed or waits for layout, so the
        // click is dropped.
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.items.getOrNull(position) as? FooterItem ?: return
        adapter.onClickShowAll.onShowAllClicked(item.type)
    }
}
