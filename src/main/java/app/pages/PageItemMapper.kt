package app.pages

import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import com.quaranix.messenger.android.io.persistence.data.Page

/**
 * A page of a search result, with the user's subscription to it; the search wraps it as its item.
 */
class PageItemMapper(
    private val response: PageItemResponse,
    private val subscribed: Boolean,
    private val autoSubscribe: Boolean
) {
    fun map(): Page = Page.fromResponse(response, Page.Companion.PageLocalType.ALL)
        .copy(subscribed = subscribed, autoSubscribe = autoSubscribe)
}
