package app.ui.util

import android.content.Context

/**
 * Images kept for showing, in the cache directory.
 */
class ImageCache(
    val context: Context
) {
    /** The folder the images are kept in. */
    val directory: java.io.File get() = java.io.File(context.cacheDir, "images").apply { mkdirs() }
}
