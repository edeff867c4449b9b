@file:JvmName("SubscriptionKey")

package util

import app.sync.WebSocketTopicSubscription

/**
 * The key a websocket subscription is stored under: its destination path and target, e.g.
 * "/topic/comments:abc.timeline-item". Subscriptions that differ only in their token share it.
 */
fun subscriptionKey(subscription: WebSocketTopicSubscription): String {
    val type = subscription.targetType?.let { ".$it" } ?: ""
    return "${subscription.destination.path}:${subscription.targetId}$type"
}
