package app.list

/**
 * An entry of a list: what it shows is its payload.
 */
open class ListItem(@JvmField val payload: Any?)
