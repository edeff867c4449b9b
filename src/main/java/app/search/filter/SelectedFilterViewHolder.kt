package app.search.filter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A chip of a filter that is applied to a search; a tap removes it.
 */
class SelectedFilterViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
