package app.scrolling

import androidx.recyclerview.widget.RecyclerView

/**
 * A list and how it scrolls when new items arrive.
 */
data class ListScroller(
    val recyclerView: RecyclerView,
    val behavior: ScrollBehavior,
)
