package callbacks

import android.view.ViewTreeObserver

/**
 * Run when waiting for a view's size is cancelled: removes the pre-draw listener that waited.
 */
class CancelAction(
    val kind: Int,
    val owner: Any,
    private val observer: ViewTreeObserver,
    private val listener: ViewTreeObserver.OnPreDrawListener
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (observer.isAlive) observer.removeOnPreDrawListener(listener)
    }
}
