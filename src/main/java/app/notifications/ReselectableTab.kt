package app.notifications

/**
 * A tab screen that reacts when its tab is selected again while it is shown.
 */
interface ReselectableTab {
    fun onTabReselected()
}
