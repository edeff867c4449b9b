package app.sync

import androidx.test.core.app.ApplicationProvider
import app.di2.ApplicationComponent
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.quaranix.messenger.android.io.network.WebSocketService
import core.TimelineUpdatesTopic
import java.io.File
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ua.naiksoftware.stomp.dto.StompMessage

@RunWith(RobolectricTestRunner::class)
class WebSocketSubscriptionManagerTest {

    companion object {
        /** The backend stand-in's certificate for localhost, with its key, which the test JVM trusts. */
        val keyStoreFile = File(WebSocketSubscriptionManagerTest::class.java.getResource("/standin.p12")!!.toURI())
    }

    @get:Rule
    val server = MockWebServer()

    /** Sends STOMP frames the way the server does: a SockJS array of one frame. */
    private fun WebSocket.sendFrame(frame: String) = send("a" + JSONArray(listOf(frame)))

    @Test
    fun aFrameOfTheTimelineTopicReachesItsSubscriber() {
        // The server answers over TLS with a self-signed certificate for localhost.
        val password = "password".toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12").apply { keyStoreFile.inputStream().use { load(it, password) } }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }
        server.useHttps(SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }.socketFactory, false)

        // CONNECT is answered with CONNECTED, a SUBSCRIBE to the timeline topic with one event.
        val body = """{"event":"timeline-deleted","route":"timeline","itemType":"timeline-item","content":{"id":"item-1"}}"""
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = StompMessage.from(JSONArray(text).getString(0))
                when {
                    frame.stompCommand == "CONNECT" -> webSocket.sendFrame("CONNECTED\nversion:1.1\nheart-beat:0,0\n\n\u0000")
                    frame.stompCommand == "SUBSCRIBE" && frame.findHeader("destination") == TimelineUpdatesTopic.path ->
                        webSocket.sendFrame(
                            "MESSAGE\nsubscription:${frame.findHeader("id")}\nmessage-id:1\n" +
                                "destination:${TimelineUpdatesTopic.path}\ncontent-type:application/json\n\n$body\u0000"
                        )
                }
            }
        }))

        val component = ApplicationProvider.getApplicationContext<CoyoApplication>().generatedComponent() as ApplicationComponent
        val session = component.sessionStoreProvider.get()
        session.setDomain("localhost:${server.port}")
        session.setCsrfToken("csrf-1")
        // Stored at sign-in by the backend version check.
        session.setBackendVersionInfo(BackendVersion(22, 0, 0))

        // The service connects when bound; the topic is the one the timeline screen subscribes to
        // on start.
        val service = Robolectric.buildService(WebSocketService::class.java).create().bind()
        val received = mutableListOf<Any?>()
        component.webSocketSubscriptionManagerProvider.get()
            .subscribe(WebSocketTopicSubscription("", null, null, TimelineUpdatesTopic))
            .observeForever { received += it }

        val deadline = System.currentTimeMillis() + 5_000
        while (received.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(
            listOf(WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse(WebSocketResponse.ItemContent("item-1"))),
            received
        )
        // The socket's URL is made from the stored session: host, the web context and its token.
        assertTrue(server.takeRequest().path!!.matches(Regex("/web/ws/\\d+/[^/]+/websocket\\?_csrf=csrf-1")))
        service.unbind()
    }
}
