package functions

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Lets one Kotlin function serve as an Rx function (its result is used) or consumer (its result
 * is dropped).
 */
class FunctionAdapter(val kind: Int, val function: Function1<Any?, Any?>) : Function<Any, Any>, Consumer<Any?> {
    override fun apply(t: Any): Any = function.invoke(t) ?: Unit

    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
