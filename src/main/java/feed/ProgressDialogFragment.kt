package feed

/**
 * The sheet that lists who liked an item.
 */
typealias ProgressDialogFragment = likes.ProgressDialogFragment
