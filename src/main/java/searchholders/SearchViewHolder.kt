package searchholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import searchitems.SearchItem

/** A row of the global search results; it shows the item it is bound to. */
abstract class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: SearchItem)
}
