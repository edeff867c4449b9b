package app.likes

/**
 * The list of who liked an item.
 */
typealias LikesFragment = likes.ProgressDialogFragment
