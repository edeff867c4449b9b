package app.options

/**
 * The timeline item that the more-options sheet acts on.
 */
typealias MoreOptionsTarget = MoreOptionItem
