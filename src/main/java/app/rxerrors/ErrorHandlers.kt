package app.rxerrors

/**
 * Error callbacks for Rx subscriptions.
 */
object ErrorHandlers {

    /** Swallows every error; for subscriptions whose failure needs no reaction. */
    @JvmField
    val ignoreAll: (Any?) -> Unit = { }
}
