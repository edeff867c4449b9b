package timeline

/**
 * Receives taps on timeline items, and on the create button of a timeline.
 */
interface OnClickTimelineItemListener {
    fun onClick(item: Any) {}

    fun onClick() {}
}
