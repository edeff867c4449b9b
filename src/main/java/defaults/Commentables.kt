package defaults

import com.quaranix.messenger.android.feature.home.news.Commentable

/**
 * Fixed commentables.
 */
object Commentables {

    private val EMPTY = Commentable("", null, null)

    /** No item yet: the comments screen shows nothing until a real one is set. */
    fun empty(): Commentable = EMPTY
}
