package functions

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Lets one Kotlin function serve as an Rx function (its result is used) or consumer (its result
 * is dropped).
 */
class FunctionAdapter<R>(val kind: Int, val function: Function1<Any?, R?>) : Function<Any, R>, Consumer<Any?> {
    /** A null result of the function stands as Unit. */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): R = (function.invoke(t) ?: Unit) as R

    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
