package app.defaults

import app.model.NewsItem

/**
 * Fixed news items.
 */
object NewsDefaults {

    /** The item a news row shows while its data is missing: every field empty. */
    @JvmStatic
    fun empty(): NewsItem = NewsItem.EMPTY
}
