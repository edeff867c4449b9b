/*
 * Holds its own list of the filter objects passed to setFilters and flips their selected flag
 * directly on tap, so those same objects carry the choice. Each tap toggles the tapped filter,
 * then either clears every other filter when ALL was switched on or clears ALL, and redraws every
 * row.
 */
package app.search.filter

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.io.persistence.data.SearchFilter

/**
 * The filters of the search, one checkable row each. "ALL" clears the other filters; choosing
 * any other filter clears "ALL".
 */
class SearchFilterAdapter : RecyclerView.Adapter<FilterViewHolder>() {

    /**
     * Mutable and public; items is a read-only view of this same list.
     */
    val searchFilters: MutableList<SearchFilter> = ArrayList()

    val items: List<SearchFilter> get() = searchFilters

    fun setFilters(filters: List<SearchFilter>?) {
        searchFilters.clear()
        // A null list leaves the adapter empty.
        filters?.let { searchFilters.addAll(it) }
        notifyDataSetChanged()
    }

    /** "ALL" was toggled: when it is on, every other filter is cleared. */
    fun onFilterSelected(filterId: String) {
        // When the filter is now off or its id is absent, nothing is cleared, but the list is
        // still redrawn.
        if (searchFilters.firstOrNull { it.id == filterId }?.selected == true) {
            searchFilters.filter { it.id != filterId }.forEach { it.selected = false }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = searchFilters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val row = CheckedTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setCheckMarkDrawable(android.R.drawable.checkbox_off_background)
            // Converts 16 dp to pixels; at density 2.0 this gives 32 px on each side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return FilterViewHolder(row)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val filter = searchFilters[position]
        holder.bind(filter)
        // Replaced on every bind and reads the position on tap, so it acts on the filter now shown
        // in that row.
        holder.textView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            val clicked = searchFilters[index]
            clicked.selected = !clicked.selected
            // Example: with ALL on, tapping another filter turns that filter on and ALL off.
            // Tapping ALL again turns it on and every other filter off, while turning ALL off
            // leaves the others unchanged.
            if (clicked.id == ALL) {
                onFilterSelected(clicked.id)
            } else {
                // Also runs when the tapped filter was just turned off, so ALL is never switched
                // back on here.
                searchFilters.firstOrNull { it.id == ALL }?.selected = false
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val ALL = "ALL"
    }
}
