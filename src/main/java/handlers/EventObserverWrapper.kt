package handlers

import androidx.lifecycle.Observer

/**
 * Hands each value of a LiveData to a Kotlin function. [kind] names the call site; every kind
 * forwards the value unchanged.
 */
class EventObserverWrapper(
    @JvmField val kind: Int,
    private val callback: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
