package model

/**
 * A text a layout shows, e.g. the no-connection message.
 */
class TextState(@JvmField val text: String? = null)
