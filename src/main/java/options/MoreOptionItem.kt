package options

/**
 * The timeline item that the more-options sheet acts on.
 */
typealias MoreOptionItem = app.options.MoreOptionItem
