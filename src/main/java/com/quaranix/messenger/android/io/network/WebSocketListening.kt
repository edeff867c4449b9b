package com.quaranix.messenger.android.io.network

import app.sync.WebSocketDestination
import kotlinx.coroutines.reactive.asFlow

/**
 * The signed-in user's own events: channels created, changed or deleted for them, their unread
 * counts, and the like.
 */
object UserEventsDestination : WebSocketDestination("/user/queue/events")

/**
 * Listens to the user's own events for as long as the calling coroutine runs, and hands each to
 * the service's event handler, which stores it. Screens subscribe to what they show through
 * WebSocketSubscriptionManager. Cancelling the coroutine unsubscribes.
 */
suspend fun connectAndListen(service: WebSocketService) {
    service.client.topic(UserEventsDestination.path, emptyList()).asFlow().collect { message ->
        service.socketEventHandler?.handle(service, message)
    }
}
