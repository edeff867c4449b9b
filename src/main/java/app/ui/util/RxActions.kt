package app.ui.util

import io.reactivex.functions.Consumer

/**
 * Shared Rx callbacks.
 */
object RxActions {

    /** Accepts any value and does nothing with it. */
    @JvmField
    val NO_OP: Consumer<Any?> = Consumer { }
}
