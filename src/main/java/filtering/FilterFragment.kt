/*
 * Gives filter screens a base fragment that already owns an adapter. The adapter shows each filter
 * as a CheckedTextView row whose text is the filter's toString().
 */
package filtering

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * A fragment listing the filters of a search; [filterAdapter] holds the filters shown.
 */
abstract class FilterFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    /**
     * Created with the fragment, so the adapter exists before any view does.
     */
    val filterAdapter = FilterAdapter()

    class FilterAdapter : RecyclerView.Adapter<FilterAdapter.FilterHolder>() {
        // The list announces no changes itself, so after editing it the caller must notify the
        // adapter before the RecyclerView shows the change.
        val filters: MutableList<Any> = ArrayList()

        override fun getItemCount(): Int = filters.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FilterHolder(CheckedTextView(parent.context))

        override fun onBindViewHolder(holder: FilterHolder, position: Int) {
            // Any object can be a filter, because its row label is simply toString().
            holder.text.text = filters[position].toString()
        }

        class FilterHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)
    }
}
