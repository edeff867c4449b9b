package app.search.filter

import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.io.persistence.data.SearchFilter

/**
 * A row of the search filter list: the filter's name, checked while it is selected.
 */
class FilterViewHolder(val textView: CheckedTextView) : RecyclerView.ViewHolder(textView) {
    fun bind(filter: SearchFilter) {
        textView.text = filter.name
        textView.isChecked = filter.selected
    }
}
