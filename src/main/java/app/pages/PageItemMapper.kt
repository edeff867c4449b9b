package app.pages

import app.search.filter.PageItem
import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import com.quaranix.messenger.android.io.persistence.data.Page

/**
 * A page of a search result as a list item, with the user's subscription to it.
 */
class PageItemMapper(
    private val response: PageItemResponse,
    private val subscribed: Boolean,
    private val autoSubscribe: Boolean
) {
    fun map(): PageItem = PageItem(
        Page.fromResponse(response, Page.Companion.PageLocalType.ALL)
            .copy(subscribed = subscribed, autoSubscribe = autoSubscribe)
    )
}
