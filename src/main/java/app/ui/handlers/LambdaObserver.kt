package app.ui.handlers

import androidx.lifecycle.Observer

/**
 * Hands each value of a LiveData to a Kotlin function. [kind] names the call site; every kind
 * forwards the value unchanged.
 */
class LambdaObserver(
    @JvmField val kind: Int,
    private val handler: (Any?) -> Any?,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler(value)
    }
}
