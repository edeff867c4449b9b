/*
 * Stand-in for the tenant's backend, written for this project and not part of the app: an HTTPS
 * server on 127.0.0.1 that serves the REST endpoints and the STOMP websocket the app's jobs call,
 * from state kept in memory and seeded from data.json beside it. It writes its JSON itself with
 * org.json, so the app's own JSON adapters parse what it sends. MockWebServer carries the HTTP;
 * the routes of Routes*.kt compute each answer from the stored state and the request.
 */
package standin

import java.net.InetAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class Backend(seed: JSONObject = defaultSeed()) {

    val store = Store(seed)
    val stomp = Stomp(this)
    private val routes = Routes()
    private val server = MockWebServer()

    /** Every request the app made, newest last: method and path with query. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    init {
        installAuthRoutes(routes)
        installCommonRoutes(routes)
        installTimelineRoutes(routes)
        installAppsRoutes(routes)
        installChatRoutes(routes)
        installHomeRoutes(routes)
        installStartRoutes(routes)
        installBackgroundRoutes(routes)
    }

    /** The address typed on the app's domain screen: "127.0.0.1:<port>". */
    val address: String get() = "127.0.0.1:${server.port}"

    fun start(): Backend {
        val password = PASSWORD.toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12").apply { keyStream().use { load(it, password) } }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }
        server.useHttps(SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }.socketFactory, false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun shutdown() {
        stomp.closeAll()
        server.shutdown()
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(400, "BAD_REQUEST")
        val method = request.method ?: "GET"
        requests += "$method ${request.path}"
        if (url.encodedPath.endsWith("/websocket")) return stomp.accept(request)
        val found = routes.find(method, url.encodedPath) ?: return error(404, "NOT_FOUND")
        val exchange = Exchange(this, request, found.second)
        if (!found.first.open && exchange.user == null) return error(401, "UNAUTHORIZED")
        return try {
            synchronized(store) { found.first.handler(exchange) }
        } catch (e: Exception) {
            e.printStackTrace()
            error(500, e.toString())
        }
    }

    companion object {
        const val PASSWORD = "password"

        /** The certificate of 127.0.0.1 and localhost, with its key. */
        fun keyStream() = Backend::class.java.getResourceAsStream("/standin.p12")!!

        fun defaultSeed() = JSONObject(Backend::class.java.getResourceAsStream("/data.json")!!.bufferedReader().readText())

        /**
         * Makes the clients built from now on trust the stand-in's certificate; the app builds its
         * client when its application is created.
         */
        fun trust() {
            val file = java.io.File.createTempFile("standin", ".p12")
            file.deleteOnExit()
            keyStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        }

        fun untrust() {
            System.clearProperty("javax.net.ssl.trustStore")
            System.clearProperty("javax.net.ssl.trustStoreType")
            System.clearProperty("javax.net.ssl.trustStorePassword")
        }
    }
}
