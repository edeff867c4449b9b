package consumers

import io.reactivex.functions.Consumer

/** Hands values of a reactive stream to a Kotlin function; [kind] names the step it serves. */
class ConsumerAdapter(
    private val kind: Int,
    private val action: (Any?) -> Unit
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        action(value)
    }
}
