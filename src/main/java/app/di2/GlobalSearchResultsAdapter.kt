/*
 * Shows global search results in a RecyclerView, one padded TextView per result whose text is the
 * result's toString(). setResults replaces the whole list and redraws it. A tap on a row passes
 * that row's result object to callbacks.onSearchResultClicked(Any), whose default body in
 * GlobalSearchCallbacks does nothing.
 */
package app.di2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.community.TranslationsRepository
import images.ImageLoader

/**
 * All results of one type of the global search, one row each; a tap opens the result.
 */
class GlobalSearchResultsAdapter(
    val translationsRepository: TranslationsRepository,
    val imageLoader: ImageLoader,
    val searchFragment: Any,
    val callbacks: GlobalSearchCallbacks,
) : RecyclerView.Adapter<GlobalSearchResultsAdapter.ResultViewHolder>() {

    class ResultViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    /**
     * Owned by the adapter: setResults copies the given elements into this list, so later changes
     * to the caller's list are not seen here.
     */
    val items = ArrayList<Any>()

    fun setResults(results: List<Any>) {
        items.clear()
        items.addAll(results)
        /**
         * The whole list is swapped, so every row is redrawn; there is no per-item diff.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val label = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 16 dp in pixels: at density 2.0 this is 32 px, and toInt truncates, so density 1.33
            // gives 21 px.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return ResultViewHolder(label)
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val result = items[position]
        holder.label.text = result.toString()
        // Each bind sets a new listener that captures this row's result, so a recycled holder
        // reports the result it currently shows.
        holder.label.setOnClickListener { callbacks.onSearchResultClicked(result) }
    }
}
