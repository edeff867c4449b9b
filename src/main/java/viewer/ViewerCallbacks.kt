package viewer

/**
 * The screen around a pager of full-screen images, told which image is shown.
 */
interface ViewerCallbacks {
    /** The image at [current] (counted from 1) is shown. */
    fun updateTitle(current: Int)
}
