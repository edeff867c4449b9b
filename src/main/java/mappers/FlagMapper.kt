package mappers

/**
 * Tells whether an attachment's file is on the device: the availability known when the
 * attachment was asked for, as long as the attachment still exists.
 */
class FlagMapper(val kind: Int, private val available: Boolean) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value != null && available
}
