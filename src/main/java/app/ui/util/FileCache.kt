package app.ui.util

import android.content.Context

/**
 * Files downloaded for showing, in the cache directory.
 */
class FileCache(
    val context: Context
) {
    /** The folder the files are kept in. */
    val directory: java.io.File get() = java.io.File(context.cacheDir, "files").apply { mkdirs() }
}
