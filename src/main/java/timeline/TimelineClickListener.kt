package timeline

/** Receives what a tap on a timeline entry asks of its screen. */
interface TimelineClickListener {
    /** Shows the images at the addresses in [list]. */
    fun showList(list: List<String>) {}

    /** The entry finished loading what it opens. */
    fun hideLoading() {}
}
