package app.sync

import com.quaranix.messenger.android.io.network.WebSocketService

/**
 * Keeps the screens' topics subscribed on the websocket service's connection: each connection,
 * the first and every one after a drop, subscribes again to every topic the screens asked for,
 * those asked for while no service ran included. The screens keep their observers: the new
 * subscription feeds the mediator they watch.
 */
class SocketSubscriptionManager(private val manager: WebSocketSubscriptionManager) {

    fun resubscribe(service: WebSocketService) {
        val topics = manager.activeTopics
        topics.putAll(manager.waitingSubscriptions)
        manager.waitingSubscriptions.clear()
        for ((key, subscription) in topics.entries.toList()) {
            // The subscription of the connection before is dropped from the mediator.
            val source = manager.sources[key]
            if (source != null) manager.mediators[key]?.removeSource(source)
            manager.subscribe(service, subscription)
        }
    }
}
