package di

import io.reactivex.functions.Consumer

/**
 * Hands each value of an Rx chain to a Kotlin function. [kind] names the call site the adapter
 * serves; every kind forwards the value unchanged.
 */
class CallbackAdapter(
    @JvmField val kind: Int,
    private val callback: (Any?) -> Any?,
) : Consumer<Any> {
    override fun accept(value: Any) {
        callback(value)
    }
}
