package adapters

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Lets one Kotlin function serve as a Consumer (called with the value) or as an Action (called
 * with Unit).
 */
class RxCallbackAdapter(val kind: Int, val function: Function1<Any?, Any?>) : Consumer<Any?>, Action {
    override fun accept(t: Any?) {
        function.invoke(t)
    }

    override fun run() {
        function.invoke(Unit)
    }
}
