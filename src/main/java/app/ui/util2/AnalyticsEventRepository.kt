package app.ui.util2

/**
 * Where a list of timeline items stands when it is reported: the position of the first item on
 * screen, and how many items the list holds.
 */
data class AnalyticsEventRepository(
    val visibleItemIndex: Int,
    val totalItemCount: Int
)
