/*
 * Part of the backend stand-in (see Backend.kt): what the links of the instance open in the app:
 * pages, communities, colleagues and chat channels, each by its id (or slug).
 */
package standin

import org.json.JSONArray
import org.json.JSONObject

private fun JSONObject.memberIds(): List<String> =
    optJSONArray("members")?.let { a -> (0 until a.length()).map { a.getJSONObject(it).optString("userId") } }.orEmpty()

fun installLinksRoutes(r: Routes) {
    r.get("/web/pages/{pageId}") {
        store.find("pages", param("pageId"))?.let { json(it) } ?: error(404, "NOT_FOUND")
    }

    // Communities that are not public are visible to their members alone.
    r.get("/web/workspaces/{idOrSlug}") {
        val community = store.find("communities", param("idOrSlug"))
            ?.takeIf { it.optString("visibility", "PUBLIC") == "PUBLIC" || userId in it.memberIds() }
        if (community == null) error(404, "NOT_FOUND") else json(JSONObject(community.toString()).put("memberCount", community.memberIds().size))
    }

    r.get("/web/users/{userId}") {
        store.user(param("userId"))?.let { json(store.publicUser(it)) } ?: error(404, "NOT_FOUND")
    }

    r.get("/web/message-channels/{channelId}") {
        val channel = store.find("channels", param("channelId"))?.takeIf { userId in it.memberIds() } ?: return@get error(404, "NOT_FOUND")
        json(JSONObject().put("id", channel.getString("id")).put("name", channel.opt("name")).put("type", channel.getString("type"))
            .put("members", JSONArray(channel.memberIds().map { id -> JSONObject().put("user", store.user(id)?.let { store.publicUser(it) }) })))
    }
}
