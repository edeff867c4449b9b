package app.ui.util

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

/**
 * What a list screen shows for the rows a LiveData holds: nothing yet, the empty message, or
 * the list.
 */
enum class ListState {
    /** No rows arrived yet. */
    LOADING,

    /** The rows arrived and there are none. */
    EMPTY,

    /** There are rows to show. */
    CONTENT;

    companion object {
        @JvmStatic
        fun of(source: LiveData<*>): ListState = when (val rows = source.value) {
            null -> LOADING
            is Collection<*> -> if (rows.isEmpty()) EMPTY else CONTENT
            is Array<*> -> if (rows.isEmpty()) EMPTY else CONTENT
            else -> CONTENT
        }

        /** Whether [list] shows its first row at the top edge. */
        @JvmStatic
        fun isAtTop(list: RecyclerView): Boolean = !list.canScrollVertically(-1)
    }
}
