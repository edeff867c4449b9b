package app.sync

/**
 * Where the subscription to a target's comment notifications is stored on the backend: the target's
 * type and id.
 */
data class SubscriptionDestination(
    val targetType: String,
    val targetId: String,
)
