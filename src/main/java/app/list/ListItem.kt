package app.list

/**
 * An entry of a list: what it shows is its payload.
 */
open class ListItem(@JvmField val payload: Any?) {
    /** An entry that shows nothing of its own, e.g. a header. */
    constructor() : this(null)
}
