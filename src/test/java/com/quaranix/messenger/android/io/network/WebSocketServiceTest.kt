/*
 * Runs the web socket path end to end against the StandIn backend's STOMP server. Subscriptions
 * are made through the subscription manager before the service exists, and the service is bound
 * when MainActivity starts. Messages reach LiveData observers, and user events are written to the
 * channel store. Finally a dropped connection is reopened with the same subscriptions. Order
 * matters: subscribe first, let the activity bind, create and bind the service by hand, and
 * publish only after the backend lists all three destinations.
 */
package com.quaranix.messenger.android.io.network

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.sync.WebSocketTopicSubscription
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import core.TimelineUpdatesTopic
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import sync.CommentTopicDestination

@RunWith(RobolectricTestRunner::class)
class WebSocketServiceTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Each message body is a JSON object whose event field names its kind, and the tests add the
     * remaining fields with put.
     */
    private fun event(name: String) = JSONObject().put("event", name)

    /**
     * Sends on the user-events destination with the signed-in user's id as the target.
     */
    private fun userEvent(body: JSONObject) = standIn.backend.stomp.publish(UserEventsDestination.path, body.toString(), "u-anna")

    @Test
    fun eventsReachTheOpenScreensAndTheStoresAndADroppedConnectionReconnects() {
        standIn.signIn("anna")
        val manager = standIn.component.webSocketSubscriptionManagerProvider.get()
        val channels = standIn.component.createPostRepository()

        // The timeline and an item's comments are on screen before the socket is there, as their
        // screens subscribe when they start.
        val timeline = mutableListOf<Any?>()
        val comments = mutableListOf<Any?>()
        // observeForever keeps the returned LiveData active without a lifecycle owner, and each
        // delivered value is collected for the assertions.
        manager.subscribe(WebSocketTopicSubscription("", null, null, TimelineUpdatesTopic)).observeForever { timeline += it }
        // Unlike the timeline subscription, which passes empty and null values, this one is tied
        // to one item, its type and a token.
        manager.subscribe(WebSocketTopicSubscription("item-1", "timeline-item", "token-1", CommentTopicDestination)).observeForever { comments += it }

        // The app comes to the front: the lifecycle handler binds the service, which the host
        // then creates and binds.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The lifecycle handler must have bound the connection from serviceStarterProvider on the
        // application.
        assertTrue(shadowOf(app).boundServiceConnections.contains(standIn.component.serviceStarterProvider.get()))
        // Robolectric does not create a service just because it was bound, so the test builds and
        // binds WebSocketService itself.
        Robolectric.buildService(WebSocketService::class.java, Intent(app, WebSocketService::class.java)).create().bind()
        val topics = setOf(UserEventsDestination.path, TimelineUpdatesTopic.path, CommentTopicDestination.path)
        // Comparing with the exact set also shows that no other destination was subscribed.
        assertTrue(standIn.awaitUntil { standIn.backend.stomp.destinations() == topics })
        // The socket's URL is made from the stored session: host, the web context and its token.
        assertTrue(standIn.backend.requests.any { it.matches(Regex("GET /web/ws/\\d+/[^/]+/websocket\\?_csrf=.+")) })

        standIn.backend.stomp.publish(TimelineUpdatesTopic.path, event("timeline-deleted").put("content", JSONObject().put("id", "item-7")).toString())
        standIn.backend.stomp.publish(CommentTopicDestination.path, event("comment-created").put("id", "c-1").put("targetId", "item-1").put("message", "Agreed").toString())
        // Each observer receives exactly one value, the one published on its own destination.
        assertTrue(standIn.awaitUntil { timeline.size == 1 && comments.size == 1 })
        assertEquals(WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse(WebSocketResponse.ItemContent("item-7")), timeline[0])
        assertEquals("Agreed", (comments[0] as CommentResponse).message)

        // A group channel is created for the user, gets unread messages, and a stale change of
        // it is not stored.
        userEvent(event("channel-created").put("id", "ch-crew").put("name", "Team").put("type", "GROUP").put("updatedId", 5))
        // The channel must be in the store before the later events refer to it. Store reads here
        // and below go through offMain.
        assertTrue(standIn.awaitUntil { standIn.offMain { channels.findChannel("ch-crew") } != null })
        // updatedId 4 is below the stored 5, so this update is older and must be dropped. The name
        // check below confirms the stored name is still Team.
        userEvent(event("channel-updated").put("id", "ch-crew").put("name", "Old name").put("type", "GROUP").put("updatedId", 4))
        userEvent(event("channel-status-updated").put("channelId", "ch-crew").put("unreadCount", 3))
        // blockingFirst takes the current value of the count stream, and the count arrives as a
        // Long, hence 3L.
        assertTrue(standIn.awaitUntil { standIn.offMain { channels.getUnreadMessageCount("ch-crew", "u-anna").blockingFirst() } == 3L })
        assertEquals("Team", standIn.offMain { channels.findChannel("ch-crew") }!!.name)

        // The connection drops; the service connects again and subscribes to the same topics.
        val sockets = standIn.backend.requests.count { it.contains("/websocket") }
        standIn.backend.stomp.closeAll()
        assertTrue(standIn.awaitUntil(10_000) { standIn.backend.requests.count { it.contains("/websocket") } == sockets + 1 })
        assertTrue(standIn.awaitUntil { standIn.backend.stomp.destinations() == topics })
        standIn.backend.stomp.publish(TimelineUpdatesTopic.path, event("timeline-deleted").put("content", JSONObject().put("id", "item-8")).toString())
        userEvent(event("channel-deleted").put("id", "ch-crew").put("type", "GROUP"))
        // After the reconnect, timeline events still reach the same observer. The deleted channel
        // stays in the store, marked deleted rather than removed.
        assertTrue(standIn.awaitUntil { timeline.size == 2 && standIn.offMain { channels.findChannel("ch-crew") }!!.deleted })
    }
}
