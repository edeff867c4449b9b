package app.search.filter

import app.model.NewsItem
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page

/**
 * A search result that is a page or a community. result holds the Page or Community.
 */
class PageItem(@JvmField val result: Any) : NewsItem(
    id = when (result) {
        is Page -> result.id
        is Community -> result.id
        else -> ""
    }
) {
    /** The Page or Community of the result. */
    val kind: Any
        get() = result

    override fun equals(other: Any?): Boolean = other is PageItem && other.result == result

    override fun hashCode(): Int = result.hashCode()

    /** The Page or Community of the result, as the tap handlers read it. */
    val value: Any
        get() = result
}
