package app.livedata

import androidx.lifecycle.Observer

/**
 * Hands each value of a LiveData to a Kotlin function. [kind] names the call site; every kind
 * forwards the value unchanged.
 */
class FunctionObserver(
    @JvmField val kind: Int,
    private val callback: (Any?) -> Any?,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
