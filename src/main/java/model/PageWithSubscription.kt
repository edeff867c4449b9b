package model

import com.quaranix.messenger.android.io.model.receive.PageItemResponse

/**
 * A page of a search result with the user's subscription to it.
 */
data class PageWithSubscription(
    val item: PageItemResponse,
    val subscribed: Boolean,
    val autoSubscribe: Boolean
)
