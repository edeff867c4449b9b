/*
 * Backs the applied-filter chips with a plain list that the adapter only reads, so whoever edits
 * searchFilters has to notify the adapter. Each chip is a padded TextView that shows the filter's
 * name.
 */
package app.search.filter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.timeline.details.ClickDispatcher
import com.quaranix.messenger.android.io.persistence.data.SearchFilter

/**
 * The filters applied to a search, shown as chips above the results; a tapped chip is handed to [listener].
 */
class SelectedFilterAdapter(val listener: Listener) : RecyclerView.Adapter<SelectedFilterViewHolder>() {

    val searchFilters: MutableList<SearchFilter> = ArrayList()

    fun interface Listener {
        fun filterSelected(filter: SearchFilter)
    }

    override fun getItemCount(): Int = searchFilters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedFilterViewHolder {
        // This is 8dp in pixels: at density 2.0 that is 16px left and right and 8px top and
        // bottom.
        val padding = (parent.resources.displayMetrics.density * 8).toInt()
        return SelectedFilterViewHolder(TextView(parent.context).apply { setPadding(padding, padding / 2, padding, padding / 2) })
    }

    override fun onBindViewHolder(holder: SelectedFilterViewHolder, position: Int) {
        holder.textView.text = searchFilters[position].name
        // The click listener is set on every bind, so a recycled holder drops the listener from
        // its previous position.
        holder.itemView.setOnClickListener(ClickDispatcher(this, 12, holder))
    }
}
