/*
 * Part of the backend stand-in (see Backend.kt): the routing of requests to handlers, what a
 * handler is given, and the answers it builds.
 */
package standin

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class Route(val method: String, val pattern: List<String>, val open: Boolean, val handler: Exchange.() -> MockResponse)

/**
 * Routes by method and path pattern ("/web/users/{userId}"); a request below /api/ that no route
 * names is tried below /web/, as the app sends the "web" paths in its "api" context.
 */
class Routes {
    private val routes = mutableListOf<Route>()

    fun add(method: String, path: String, open: Boolean = false, handler: Exchange.() -> MockResponse) {
        routes += Route(method, segments(path), open, handler)
    }

    fun get(path: String, open: Boolean = false, handler: Exchange.() -> MockResponse) = add("GET", path, open, handler)
    fun post(path: String, open: Boolean = false, handler: Exchange.() -> MockResponse) = add("POST", path, open, handler)
    fun put(path: String, open: Boolean = false, handler: Exchange.() -> MockResponse) = add("PUT", path, open, handler)
    fun delete(path: String, open: Boolean = false, handler: Exchange.() -> MockResponse) = add("DELETE", path, open, handler)

    fun find(method: String, path: String): Pair<Route, Map<String, String>>? {
        val parts = segments(path)
        match(method, parts)?.let { return it }
        if (parts.firstOrNull() == "api") return match(method, listOf("web") + parts.drop(1))
        return null
    }

    private fun match(method: String, parts: List<String>): Pair<Route, Map<String, String>>? {
        // Fixed segments win over parameters: "/web/users/me" before "/web/users/{userId}".
        val candidates = routes.filter { it.method == method && it.pattern.size == parts.size }
            .sortedByDescending { route -> route.pattern.count { !it.startsWith("{") } }
        for (route in candidates) {
            val params = mutableMapOf<String, String>()
            val matches = route.pattern.indices.all { i ->
                val p = route.pattern[i]
                if (p.startsWith("{")) {
                    params[p.trim('{', '}')] = java.net.URLDecoder.decode(parts[i], "UTF-8")
                    true
                } else p == parts[i]
            }
            if (matches) return route to params
        }
        return null
    }

    // A trailing "/" stays an empty last segment: "/articles/" asks for an article without id.
    private fun segments(path: String): List<String> {
        val bare = path.substringBefore('?')
        val parts = bare.split('/').filter { it.isNotEmpty() }
        return if (bare.length > 1 && bare.endsWith('/')) parts + "" else parts
    }
}

/** One request as a handler sees it. */
class Exchange(val backend: Backend, val request: RecordedRequest, val params: Map<String, String>) {
    val store get() = backend.store
    private val url = request.requestUrl!!

    /** The raw body, read once. */
    val body: ByteArray by lazy { request.body.readByteArray() }
    val text: String get() = String(body, Charsets.UTF_8)
    fun json() = JSONObject(text.ifBlank { "{}" })
    fun jsonArray() = JSONArray(text.ifBlank { "[]" })

    fun param(name: String) = params.getValue(name)
    fun query(name: String): String? = url.queryParameter(name)
    fun queries(name: String): List<String> = url.queryParameterValues(name).filterNotNull().flatMap { it.split(',') }
    fun header(name: String): String? = request.getHeader(name)

    /** The fields of a form body. */
    fun form(): Map<String, String> = text.split('&').filter { '=' in it }.associate {
        java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    /** The token the request carries: the bearer token, or the session cookie. */
    val token: String? by lazy {
        header("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.ifBlank { null }
            ?: header("Cookie")?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("SESSION=") }?.removePrefix("SESSION=")
    }

    /** The signed-in user the token belongs to, or null. */
    val user: JSONObject? by lazy { token?.let { store.userOfToken(it) } }
    val userId: String get() = user!!.getString("id")
}

fun json(value: Any?, code: Int = 200): MockResponse = MockResponse().setResponseCode(code)
    .setHeader("Content-Type", "application/json")
    .setBody(if (value == null) "null" else JSONObject.wrap(value).toString())

fun empty(code: Int = 200): MockResponse = MockResponse().setResponseCode(code)

/** An error answer in the shape of the app's ErrorResponse. */
fun error(code: Int, status: String, message: String? = null): MockResponse =
    json(JSONObject().put("errorStatus", status).put("errorMessage", message ?: status), code)

/**
 * One page of [items] in the backend's page shape, pages counted from 0 as the app asks with
 * "_page" (or "page") and "_pageSize" (or "size").
 */
fun Exchange.page(items: List<Any>, defaultSize: Int = 20): JSONObject {
    val number = (query("_page") ?: query("page"))?.toIntOrNull() ?: 0
    val size = (query("_pageSize") ?: query("size") ?: query("pageSize"))?.toIntOrNull() ?: defaultSize
    val from = (number * size).coerceAtMost(items.size)
    val to = (from + size).coerceAtMost(items.size)
    val pages = if (size == 0) 0 else (items.size + size - 1) / size
    return JSONObject()
        .put("content", JSONArray(items.subList(from, to)))
        .put("number", number)
        .put("size", size)
        .put("numberOfElements", to - from)
        .put("totalElements", items.size)
        .put("totalPages", pages)
        .put("first", number == 0)
        .put("last", to >= items.size)
        .put("empty", to == from)
}
