package app.communities

/**
 * What lists do once they were scrolled back to their first item.
 */
object ScrollCallbacks {

    /** The news list needs nothing more once it is back at its top. */
    @JvmField
    val onNewsScrolled: () -> Unit = { }
}
