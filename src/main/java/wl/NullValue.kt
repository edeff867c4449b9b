package wl

/**
 * The value of a successful response that came without a body.
 */
object NullValue {
    val INSTANCE: NullValue
        get() = this
}
