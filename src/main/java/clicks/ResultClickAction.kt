package clicks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import globalsearch.GlobalSearchAdapter
import searchitems.SearchItem

/**
 * Click on a result row of the global search: opens what the row's result points at. [kind] tells
 * the row's kind (26 colleague, page or community, 27 article, 28 post, 29 file); the item itself
 * carries what to open.
 */
class ResultClickAction(
    private val adapter: GlobalSearchAdapter,
    private val kind: Int,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.items.getOrNull(position) as? SearchItem ?: return
        adapter.onClickSearchResult.onSearchResultClicked(item)
    }
}
