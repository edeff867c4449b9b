package app.common

/**
 * A value handed between coroutines; read it only after it was set.
 */
class ObjectHolder<T> {
    private var held: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    var value: T
        get() {
            check(held !== UNSET) { "No value set" }
            return held as T
        }
        set(value) {
            held = value
        }

    private object UNSET
}
