/*
 * ListAdapter diffs each submitted filter list through DIFF_CALLBACK and binds each filter's name
 * to a chip. The click listener is attached once per holder at creation and looks up the current
 * item only at tap time, so rebinding never stacks listeners or removes a stale filter.
 */
package app.search.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.io.persistence.data.SearchFilter
import com.quaranix.miko.engage.android.R

/**
 * The chosen search filters as a row of chips over the results. Tapping a chip removes that
 * filter through [listener].
 */
class FilterAdapter(
    private val listener: SearchFilterListener
) : ListAdapter<SearchFilter, FilterAdapter.FilterViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_filter_chip, parent, false) as TextView
        val holder = FilterViewHolder(view)
        view.setOnClickListener {
            // The position is read at tap time because the holder may have moved since it was
            // bound. NO_POSITION means the row is being removed or is unbound, and the tap is
            // dropped.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener.removeFilter(getItem(position))
        }
        return holder
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.label.text = getItem(position).name
    }

    class FilterViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchFilter>() {
            // Same id means the same filter, so a change in its other fields redraws the chip in
            // place instead of replacing it.
            override fun areItemsTheSame(oldItem: SearchFilter, newItem: SearchFilter) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SearchFilter, newItem: SearchFilter) = oldItem == newItem
        }
    }
}
