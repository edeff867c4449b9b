package model

import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse

/**
 * A community as the backend sent it, together with the current user's subscription to it.
 */
data class CommunityWithSubscription(
    val response: CommunityItemResponse,
    val isSubscribed: Boolean,
    val autoSubscribe: Boolean
)
