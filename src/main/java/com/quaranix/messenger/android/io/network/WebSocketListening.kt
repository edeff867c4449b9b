package com.quaranix.messenger.android.io.network

import app.sync.DispatchTask
import app.sync.WebSocketDestination
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import kotlinx.coroutines.reactive.asFlow
import logging.CrashReporter

/**
 * The signed-in user's own events: channels created or changed for them, and the like.
 */
object UserEventsDestination : WebSocketDestination("/user/queue/events")

/**
 * Listens to the user's own events for as long as the calling coroutine runs. Channels that
 * arrive are stored; every other event is only logged here, since screens subscribe to what they
 * show through WebSocketSubscriptionManager. Cancelling the coroutine unsubscribes.
 */
suspend fun connectAndListen(service: WebSocketService) {
    service.client.topic(UserEventsDestination.path, emptyList()).asFlow().collect { message ->
        val response = service.socketAdapter?.parse(message) ?: WebSocketResponse.Failed
        when (response) {
            is ChannelResponse -> DispatchTask(service, 0, response).run()
            WebSocketResponse.Failed -> CrashReporter.log("WebSocket, unreadable event: %s", message.payload)
            else -> CrashReporter.log("WebSocket, event: %s", response.javaClass.simpleName)
        }
    }
}
