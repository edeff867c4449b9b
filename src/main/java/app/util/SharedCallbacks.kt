package app.util

/**
 * Callbacks shared by several Rx subscriptions.
 */
class SharedCallbacks private constructor() : (Any?) -> Unit {

    /** Ignores the value. */
    override fun invoke(value: Any?) = Unit

    companion object {
        /** Ignores every value it receives. */
        @JvmField
        val IGNORE = SharedCallbacks()
    }
}
