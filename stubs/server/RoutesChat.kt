/*
 * Part of the backend stand-in (see Backend.kt): colleagues, chat channels and their messages,
 * pages, communities and the search over them. Channels keep their members (with role, mute and
 * read mark) and an updatedId that grows with each change, as messages do, so the app's syncs can
 * page forward and back over "minUpdatedId"/"maxUpdatedId" (both exclusive).
 */
package standin

import org.json.JSONArray
import org.json.JSONObject

/** The next value of the change counter shared by users, channels and messages. */
fun Store.nextUpdatedId(): Long {
    val counters = record("counters")
    val next = maxOf(counters.optLong("updatedId"), (list("users") + list("channels") + list("messages")).maxOfOrNull { it.optLong("updatedId") } ?: 0) + 1
    counters.put("updatedId", next)
    return next
}

private fun JSONObject.membersOf(): List<JSONObject> = optJSONArray("members")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.orEmpty()

/** The user as a channel, message or list names it. */
fun Store.userJson(id: String): JSONObject = user(id)?.let { publicUser(it) } ?: JSONObject().put("id", id).put("active", false).put("deleted", true)

fun Store.channelJson(channel: JSONObject, userId: String?): JSONObject {
    val members = channel.membersOf()
    return JSONObject().put("id", channel.getString("id")).put("name", channel.opt("name")).put("type", channel.getString("type"))
        .put("updatedId", channel.optLong("updatedId")).put("created", channel.optLong("created")).put("modified", channel.optLong("modified"))
        .put("muted", members.any { it.optString("userId") == userId && it.optBoolean("muted") })
        .put("active", members.any { it.optString("userId") == userId && it.optBoolean("active", true) })
        .put("members", JSONArray(members.map {
            JSONObject().put("user", userJson(it.getString("userId"))).put("active", it.optBoolean("active", true))
                .put("deleted", it.optBoolean("deleted")).put("role", it.optString("role", "USER"))
        }))
}

fun Store.messageJson(message: JSONObject): JSONObject = JSONObject().put("id", message.getString("id"))
    .put("channelId", message.getString("channelId")).put("message", if (message.optBoolean("deleted")) null else message.optString("message"))
    .put("created", message.optLong("created")).put("updatedId", message.optLong("updatedId")).put("deleted", message.optBoolean("deleted"))
    .put("author", userJson(message.getString("authorId")))
    .put("attachments", message.optJSONArray("attachments") ?: JSONArray())

/** [items] within the exclusive updatedId bounds of the request, sorted as "_orderBy" asks. */
private fun Exchange.bounded(items: List<JSONObject>): List<JSONObject> {
    val min = query("minUpdatedId")?.toLongOrNull()
    val max = query("maxUpdatedId")?.toLongOrNull()
    return sorted(items.filter { (min == null || it.optLong("updatedId") > min) && (max == null || it.optLong("updatedId") < max) })
}

/** [items] sorted by the "_orderBy" of the request ("field,ASC" or "field,DESC"). */
private fun Exchange.sorted(items: List<JSONObject>): List<JSONObject> {
    val order = query("_orderBy") ?: return items
    val field = order.substringBefore(',')
    val sorted = items.sortedWith(compareBy<JSONObject> { (it.opt(field) as? Number)?.toLong() ?: Long.MIN_VALUE }.thenBy { it.optString(field) })
    return if (order.endsWith("DESC", true)) sorted.reversed() else sorted
}

private fun Exchange.channelOf(id: String = param("channelId")): JSONObject? =
    store.find("channels", id)?.takeIf { c -> c.membersOf().any { it.optString("userId") == userId } }

private fun Store.touch(channel: JSONObject) {
    channel.put("updatedId", nextUpdatedId()).put("modified", now())
}

private fun Exchange.member(channel: JSONObject, id: String): JSONObject? = channel.membersOf().firstOrNull { it.optString("userId") == id }

private fun Exchange.isAdmin(channel: JSONObject) = channel.optString("type") == "SINGLE" || member(channel, userId)?.optString("role") == "ADMIN"

/** Tells the members of [channel] over the websocket what changed: the item's fields beside the event's. */
private fun Exchange.announce(channel: JSONObject, event: String, itemType: String, content: JSONObject) {
    for (m in channel.membersOf()) {
        backend.stomp.publish("/user/queue/events", JSONObject(content.toString()).put("event", event).put("route", "channels").put("itemType", itemType)
            .toString(), m.getString("userId"))
    }
}

fun installChatRoutes(r: Routes) {
    // Users: a page of them, or those matching "term"; the contact sync pages by updatedId.
    r.get("/web/users") {
        val term = query("term")?.lowercase()
        val users = store.users.filter { query("includeInactiveUsers") == "true" || it.optBoolean("active", true) }
            .filter { term.isNullOrBlank() || it.optString("displayName").lowercase().contains(term) || it.optString("email").lowercase().contains(term) }
        val items = bounded(users)
        val size = query("_pageSize")?.toIntOrNull()
        if (query("_page") == null && size != null) {
            json(JSONObject().put("content", JSONArray(items.take(size).map { store.publicUser(it) })).put("last", items.size <= size).put("totalElements", items.size))
        } else json(page(items.map { store.publicUser(it) }))
    }

    r.get("/web/users/{userId}") {
        store.user(param("userId"))?.let { json(store.publicUser(it)) } ?: error(404, "NOT_FOUND")
    }

    r.get("/web/authorization/token") { json(JSONObject().put("token", token)) }

    r.get("/web/message-channels") {
        val mine = store.list("channels").filter { c -> c.membersOf().any { it.optString("userId") == userId && (query("includeInactiveChannels") == "true" || it.optBoolean("active", true)) } }
        val items = bounded(mine).map { store.channelJson(it, userId) }
        val size = query("_pageSize")?.toIntOrNull()
        if (query("_page") == null && size != null) {
            json(JSONObject().put("content", JSONArray(items.take(size))).put("last", items.size <= size).put("totalElements", items.size))
        } else json(page(items))
    }

    r.get("/web/message-channels/{channelId}") {
        channelOf()?.let { json(store.channelJson(it, userId)) } ?: error(404, "NOT_FOUND")
    }

    // A SINGLE channel with the same member is handed back instead of a second one.
    r.post("/web/message-channels") {
        val request = json()
        val ids = (listOf(userId) + request.getJSONArray("memberIds").let { a -> (0 until a.length()).map { a.getString(it) } }).distinct()
        if (ids.size < 2) return@post error(400, "NO_MEMBERS")
        if (ids.any { store.user(it) == null }) return@post error(404, "NOT_FOUND")
        val type = request.optString("type", "SINGLE")
        if (type == "SINGLE") {
            store.list("channels").firstOrNull { c -> c.optString("type") == "SINGLE" && c.membersOf().map { it.optString("userId") }.toSet() == ids.toSet() }
                ?.let { return@post json(store.channelJson(it, userId), 200) }
        }
        val channel = JSONObject().put("id", store.newId()).put("type", type).put("name", request.opt("name")).put("created", store.now())
            .put("members", JSONArray(ids.map { JSONObject().put("userId", it).put("role", if (it == userId) "ADMIN" else "USER").put("active", true) }))
        store.touch(channel)
        store.list("channels") += channel
        announce(channel, "channel-created", "channel", store.channelJson(channel, userId))
        json(store.channelJson(channel, userId), 201)
    }

    // The name and the whole member list; members left out are removed.
    r.put("/web/message-channels/{channelId}") {
        val channel = channelOf() ?: return@put error(404, "NOT_FOUND")
        if (!isAdmin(channel)) return@put error(403, "FORBIDDEN")
        val request = json()
        val ids = request.optJSONArray("memberIds")?.let { a -> (0 until a.length()).map { a.getString(it) } }
        if (ids != null) {
            val members = channel.membersOf()
            channel.put("members", JSONArray(ids.distinct().map { id -> members.firstOrNull { it.optString("userId") == id } ?: JSONObject().put("userId", id).put("role", "USER").put("active", true) }))
        }
        if (request.has("name")) channel.put("name", request.optString("name"))
        store.touch(channel)
        json(store.channelJson(channel, userId))
    }

    r.put("/web/message-channels/{channelId}/members/{userId}/mute") {
        val channel = channelOf() ?: return@put error(404, "NOT_FOUND")
        val member = member(channel, param("userId")) ?: return@put error(404, "NOT_FOUND")
        member.put("muted", !member.optBoolean("muted"))
        store.touch(channel)
        json(store.channelJson(channel, userId))
    }

    r.put("/web/message-channels/{channelId}/members/{userId}") {
        val channel = channelOf() ?: return@put error(404, "NOT_FOUND")
        if (!isAdmin(channel)) return@put error(403, "FORBIDDEN")
        val member = member(channel, param("userId")) ?: return@put error(404, "NOT_FOUND")
        member.put("role", json().getString("role"))
        store.touch(channel)
        json(store.channelJson(channel, userId))
    }

    // One's own membership ends (leaving); an admin removes others.
    r.delete("/web/message-channels/{channelId}/members/{userId}") {
        val channel = channelOf() ?: return@delete error(404, "NOT_FOUND")
        if (param("userId") != userId && !isAdmin(channel)) return@delete error(403, "FORBIDDEN")
        val member = member(channel, param("userId")) ?: return@delete error(404, "NOT_FOUND")
        member.put("active", false).put("deleted", true)
        store.touch(channel)
        json(store.channelJson(channel, userId))
    }

    r.get("/web/message-channels/{channelId}/attachments") {
        val channel = channelOf() ?: return@get error(404, "NOT_FOUND")
        val attachments = store.list("messages").filter { it.optString("channelId") == channel.getString("id") && !it.optBoolean("deleted") }
            .sortedByDescending { it.optLong("created") }
            .flatMap { m -> m.optJSONArray("attachments")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.orEmpty() }
        json(page(attachments))
    }

    r.get("/web/message-channels/{channelId}/attachments/{attachmentId}/preview-status") {
        json(JSONObject().put("status", "NO_PREVIEW_AVAILABLE"))
    }

    r.get("/web/message-channels/{channelId}/messages") {
        val channel = channelOf() ?: return@get error(404, "NOT_FOUND")
        val term = query("searchTerm")?.lowercase()
        val messages = store.list("messages").filter { it.optString("channelId") == channel.getString("id") }
            .filter { term == null || it.optString("message").lowercase().contains(term) }
        val items = bounded(messages).map { store.messageJson(it) }
        val size = query("_pageSize")?.toIntOrNull() ?: 20
        if (query("_page") == null) {
            json(JSONObject().put("content", JSONArray(items.take(size))).put("last", items.size <= size).put("totalElements", items.size))
        } else json(page(items))
    }

    r.get("/web/message-channels/{channelId}/messages/sync") {
        val channel = channelOf() ?: return@get error(404, "NOT_FOUND")
        val after = query("updatedId")?.toLongOrNull() ?: 0
        val items = sorted(store.list("messages").filter { it.optString("channelId") == channel.getString("id") && it.optLong("updatedId") > after })
        json(page(items.map { store.messageJson(it) }))
    }

    // The message takes the client's id; its attachments name uploads by their uid.
    r.post("/web/message-channels/{channelId}/messages") {
        val channel = channelOf() ?: return@post error(404, "NOT_FOUND")
        val request = json()
        val text = request.optJSONObject("data")?.optString("message").orEmpty()
        val files = request.optJSONArray("attachments")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.orEmpty()
        if (text.isBlank() && files.isEmpty()) return@post error(400, "EMPTY_MESSAGE")
        val attachments = files.map { file ->
            val uid = file.getString("objectId")
            val upload = store.list("uploads").firstOrNull { it.optString("uid") == uid } ?: return@post error(400, "UNKNOWN_UPLOAD")
            JSONObject().put("id", uid).put("name", upload.optString("name")).put("displayName", upload.optString("name"))
                .put("contentType", file.optString("mimeType", upload.optString("contentType"))).put("length", upload.optLong("length"))
                .put("storage", "LOCAL").put("modified", store.now())
        }
        val message = JSONObject().put("id", request.optString("id").ifBlank { store.newId() }).put("channelId", channel.getString("id"))
            .put("authorId", userId).put("message", text).put("created", store.now()).put("updatedId", store.nextUpdatedId())
            .put("attachments", JSONArray(attachments))
        store.list("messages") += message
        store.touch(channel)
        channel.membersOf().forEach { if (it.optString("userId") == userId) it.put("read", message.getLong("created")) }
        announce(channel, "message-created", "message", store.messageJson(message))
        json(store.messageJson(message), 201)
    }

    r.delete("/web/users/{senderId}/messages/{messageId}") {
        val message = store.find("messages", param("messageId")) ?: return@delete error(404, "NOT_FOUND")
        if (message.optString("authorId") != userId || param("senderId") != userId) return@delete error(403, "FORBIDDEN")
        message.put("deleted", true).put("updatedId", store.nextUpdatedId())
        store.find("channels", message.getString("channelId"))?.let { announce(it, "message-deleted", "message", store.messageJson(message)) }
        empty()
    }

    r.post("/web/users/{userId}/message-channels/{channelId}/read") {
        val channel = channelOf() ?: return@post error(404, "NOT_FOUND")
        member(channel, param("userId"))?.put("read", store.now()) ?: return@post error(404, "NOT_FOUND")
        empty()
    }

    installPagesAndCommunitiesRoutes(r)
}

/** The ids [filters] names: a comma list of category ids, or "key=value" conditions joined with "&". */
private fun conditions(filters: String?): Pair<List<String>, Map<String, String>> {
    val parts = filters.orEmpty().split('&').filter { it.isNotBlank() }
    return parts.filter { '=' !in it }.flatMap { it.substringAfter(':').split(',') }.filter { it.isNotBlank() } to
        parts.filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
}

private fun JSONObject.categoryIds(): List<String> = optJSONArray("categories")?.let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("id") } }.orEmpty()

private fun JSONObject.matches(term: String?) = term.isNullOrBlank() ||
    optString("displayName").contains(term, true) || optString("description").contains(term, true)

private fun Store.isSubscribed(userId: String, targetId: String) =
    list("subscriptions").any { it.optString("userId", it.optString("senderId")) == userId && it.optString("targetId") == targetId }

fun Store.pageJson(page: JSONObject, userId: String): JSONObject = JSONObject(page.toString())
    .put("typeName", "page").put("name", page.optString("displayName"))
    .put("userSubscriptionsCount", list("subscriptions").count { it.optString("targetId") == page.getString("id") })
    .put("_permissions", JSONObject().put("subscribe", true).put("manage", false))

private fun Store.membersOf(community: JSONObject): MutableList<JSONObject> =
    community.optJSONArray("memberships")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) }.toMutableList() } ?: mutableListOf()

private fun Store.membership(community: JSONObject, userId: String): String =
    membersOf(community).firstOrNull { it.optString("userId") == userId }?.optString("status") ?: "NONE"

fun Store.communityJson(community: JSONObject, userId: String): JSONObject {
    val status = membership(community, userId)
    return JSONObject(community.toString()).apply { remove("memberships") }
        .put("typeName", "workspace").put("name", community.optString("displayName"))
        .put("membershipStatus", status).put("memberCount", membersOf(community).count { it.optString("status") == "APPROVED" })
        .put("_permissions", JSONObject().put("manage", status == "APPROVED" && membersOf(community).any { it.optString("userId") == userId && it.optBoolean("admin") }))
}

private fun Exchange.searchEntity(item: JSONObject, type: String) = JSONObject().put("id", item.getString("id")).put("typeName", type)
    .put("displayName", item.optString("displayName")).put("slug", item.optString("slug")).put("modified", item.optLong("modified"))
    .put("imageUrls", JSONObject())

/** What a search term finds, by the search's type keys. */
private fun Exchange.searchHits(term: String): Map<String, List<JSONObject>> = mapOf(
    "page" to store.list("pages").filter { it.matches(term) }.map { searchEntity(it, "page") },
    "workspace" to store.list("communities").filter { it.matches(term) }.map { searchEntity(it, "workspace") },
    "user" to store.users.filter { it.optString("displayName").contains(term, true) }.map { searchEntity(it, "user") },
)

fun installPagesAndCommunitiesRoutes(r: Routes) {
    // Pages: "filters" is "status=SUBSCRIBED" or a comma list of category ids; "term" searches.
    r.get("/web/pages") {
        val (categories, where) = conditions(query("filters"))
        val pages = store.list("pages").filter { it.matches(query("term")) }
            .filter { categories.isEmpty() || it.categoryIds().any { id -> id in categories } }
            .filter { where["status"] != "SUBSCRIBED" || store.isSubscribed(userId, it.getString("id")) }
            .sortedBy { it.optString("displayName").lowercase() }
        val all = pages.map { store.pageJson(it, userId) }
        json(if (query("_page") == null && query("_offset") != null) offsetPage(all) else page(all))
    }

    r.get("/web/pages/{pageId}") {
        store.find("pages", param("pageId"))?.let { json(store.pageJson(it, userId)) } ?: error(404, "NOT_FOUND")
    }

    r.get("/web/{filterType}/all") {
        val categories = when (param("filterType")) {
            "page-categories" -> store.list("pages")
            "workspace-categories" -> store.list("communities")
            else -> return@get error(404, "NOT_FOUND")
        }.flatMap { p -> p.optJSONArray("categories")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.orEmpty() }
        json(JSONArray(categories.distinctBy { it.getString("id") }))
    }

    // Communities: "filters" names the membership status or category ids; "term" searches.
    r.get("/web/workspaces") {
        val (categories, where) = conditions(query("filters"))
        val communities = store.list("communities").filter { it.matches(query("term")) }
            .filter { categories.isEmpty() || it.categoryIds().any { id -> id in categories } }
            .filter { c -> where["membershipStatus"]?.let { store.membership(c, userId) == it } ?: true }
            .filter { c -> c.optBoolean("public", true) || store.membership(c, userId) != "NONE" }
            .sortedBy { it.optString("displayName").lowercase() }
        val all = communities.map { store.communityJson(it, userId) }
        json(if (query("_page") == null && query("_offset") != null) offsetPage(all) else page(all))
    }

    r.get("/web/workspaces/{idOrSlug}") {
        store.find("communities", param("idOrSlug"))?.let { json(store.communityJson(it, userId)) } ?: error(404, "NOT_FOUND")
    }

    r.get("/web/workspaces/{idOrSlug}/members") {
        val community = store.find("communities", param("idOrSlug")) ?: return@get error(404, "NOT_FOUND")
        val members = store.membersOf(community).filter { it.optString("status") == "APPROVED" }
            .map { JSONObject().put("user", store.userJson(it.getString("userId"))) }
        json(if (query("_page") == null && query("_offset") != null) offsetPage(members) else page(members))
    }

    // Joining a public community approves at once; a private one takes an invitation.
    r.put("/web/workspaces/{id}/users/join") {
        val community = store.find("communities", param("id")) ?: return@put error(404, "NOT_FOUND")
        val members = store.membersOf(community)
        val mine = members.firstOrNull { it.optString("userId") == userId }
        val status = if (community.optBoolean("public", true) || mine?.optString("status") == "INVITED") "APPROVED" else "REQUESTED"
        if (mine == null) members += JSONObject().put("userId", userId).put("status", status) else mine.put("status", status)
        community.put("memberships", JSONArray(members))
        json(JSONObject().put("status", status))
    }

    r.put("/web/workspaces/{id}/users/leave") {
        val community = store.find("communities", param("id")) ?: return@put error(404, "NOT_FOUND")
        val members = store.membersOf(community)
        if (members.removeAll { it.optString("userId") == userId }) {
            community.put("memberships", JSONArray(members))
            empty()
        } else error(400, "NOT_A_MEMBER")
    }

    r.get("/web/search/grouped") {
        val term = query("term").orEmpty()
        val hits = searchHits(term)
        json(JSONObject()
            .put("aggregations", JSONObject().put("type", JSONArray(hits.filter { it.value.isNotEmpty() }.map { JSONObject().put("key", it.key).put("count", it.value.size) })))
            .put("groups", JSONObject().put("page", JSONArray(hits["page"]!!.take(3))).put("communities", JSONArray(hits["workspace"]!!.take(3))))
            .put("suggestions", JSONArray()))
    }

    // One kind of results, "filters" naming it ("type=page").
    r.get("/web/search/") {
        val type = query("filters").orEmpty().split('&').firstOrNull { it.startsWith("type=") }?.substringAfter('=')
        val hits = searchHits(query("term").orEmpty())
        json(page(if (type == null) hits.values.flatten() else hits[type].orEmpty()))
    }

    r.get("/web/senders/{senderId}") {
        val id = param("senderId")
        store.find("pages", id)?.let { return@get json(store.pageJson(it, userId)) }
        store.find("communities", id)?.let { return@get json(store.communityJson(it, userId)) }
        store.user(id)?.let { json(store.sender(it.getString("id"))) } ?: error(404, "NOT_FOUND")
    }
}

