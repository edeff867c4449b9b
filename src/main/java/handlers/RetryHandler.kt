package handlers

/**
 * Keeps the last action that failed so it can be run again later; kind tells the owners apart.
 */
class RetryHandler(private val kind: Int) {

    private var pending: (() -> Unit)? = null

    /** Remembers [action] as the one to retry, replacing an earlier one. */
    fun set(action: () -> Unit) {
        pending = action
    }

    /** Runs the remembered action once, if there is one. */
    fun retry() {
        val action = pending ?: return
        pending = null
        action()
    }

    /** Forgets the remembered action. */
    fun clear() {
        pending = null
    }
}
