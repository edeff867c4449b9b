package wb

import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import com.quaranix.messenger.android.io.persistence.data.Page

/**
 * A page as stored, with the user's subscription to it.
 */
class EvtaRiaBuilder(
    private val response: PageItemResponse,
    private val subscribed: Boolean,
    private val autoSubscribe: Boolean
) {
    fun build(): Page = Page.fromResponse(response, Page.Companion.PageLocalType.ALL)
        .copy(subscribed = subscribed, autoSubscribe = autoSubscribe)
}
