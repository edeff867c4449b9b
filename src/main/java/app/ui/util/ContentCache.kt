package app.ui.util

import android.content.Context

/**
 * Content kept for showing, in the cache directory.
 */
class ContentCache(
    val context: Context
)
