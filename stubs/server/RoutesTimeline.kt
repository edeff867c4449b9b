/*
 * Part of the backend stand-in (see Backend.kt): the timeline. Its items (posts with their files
 * and link previews), what each user hid or read, comments and their replies, reports and the
 * previews of links. A new post is announced on the timeline topic of the websocket.
 */
package standin

import org.json.JSONArray
import org.json.JSONObject

const val TIMELINE_TOPIC = "/user/topic/timeline.updates"

/** The item as the backend sends it to [userId]. */
fun Store.timelineItemJson(item: JSONObject, userId: String): JSONObject {
    val own = item.optString("authorId") == userId
    val attachments = item.optJSONArray("attachments") ?: JSONArray()
    return JSONObject().put("id", item.getString("id")).put("itemType", item.optString("itemType", "POST"))
        .put("author", sender(item.getString("authorId")))
        .put("data", JSONObject().put("text", item.optString("text")).put("hasAttachments", attachments.length() > 0)
            .put("sharedEvent", item.optJSONObject("sharedEvent")))
        .put("relevantShare", item.optJSONObject("relevantShare"))
        .put("created", item.optLong("created")).put("modified", item.optLong("modified", item.optLong("created")))
        .put("token", "timeline-item-" + item.getString("id"))
        .put("attachments", attachments).put("linkPreviews", item.optJSONArray("linkPreviews") ?: JSONArray())
        .put("videoPreviews", JSONArray())
        .put("_permissions", JSONObject().put("edit", own).put("delete", own).put("comment", true).put("like", true)
            .put("share", true).put("pin", false).put("subscribe", true).put("manage", own))
}

/** The items of the timeline [type] ("personal": all of them; "sender": those on [senderId]'s), newest first. */
fun Store.timelineOf(userId: String, senderId: String, type: String): List<JSONObject> = list("timelineItems")
    .filter { item -> item.optJSONArray("hiddenBy")?.let { hidden -> (0 until hidden.length()).none { hidden.getString(it) == userId } } ?: true }
    .filter { type != "sender" || it.optString("senderId") == senderId }
    .sortedByDescending { it.optLong("created") }

/** A comment as the backend sends it to [userId], with how many replies it has. */
fun Store.commentJson(comment: JSONObject, userId: String): JSONObject {
    val own = comment.optString("authorId") == userId
    val author = user(comment.getString("authorId"))?.let { publicUser(it) } ?: JSONObject().put("id", comment.getString("authorId"))
    return JSONObject().put("id", comment.getString("id")).put("targetId", comment.optString("targetId"))
        .put("targetType", comment.optString("targetType")).put("parentId", comment.opt("parentId"))
        .put("message", comment.optString("message")).put("author", author)
        .put("created", comment.optLong("created")).put("modified", comment.optLong("modified", comment.optLong("created")))
        .put("subCommentsCount", list("comments").count { it.optString("parentId") == comment.getString("id") })
        .put("attachments", comment.optJSONArray("attachments") ?: JSONArray())
        .put("_permissions", JSONObject().put("edit", own).put("delete", own).put("comment", true).put("like", true))
}

/** Moves the uploads named by [uids] (their uid or id) out of the temporary store into attachments. */
fun Store.takeUploads(uids: List<String>): JSONArray = JSONArray(uids.mapNotNull { uid ->
    list("uploads").firstOrNull { it.optString("uid") == uid }?.let {
        JSONObject().put("id", uid).put("name", it.optString("name")).put("displayName", it.optString("name"))
            .put("contentType", it.optString("contentType")).put("length", it.optLong("length")).put("storage", "LOCAL")
    }
})

/** A preview of [url] as the backend makes it: its host and its last path segment as the title. */
fun linkPreview(url: String): JSONObject {
    val host = url.substringAfter("://").substringBefore('/').substringBefore('?')
    val title = url.substringAfter(host).trim('/').substringAfterLast('/').ifEmpty { host }
    return JSONObject().put("url", url).put("title", title).put("description", "A page on $host").put("tld", host.substringAfterLast('.'))
}

fun installTimelineRoutes(r: Routes) {
    r.get("/web/timeline-items") {
        val items = store.timelineOf(userId, query("senderId") ?: userId, query("type") ?: "personal")
        val offset = query("_offset")?.toIntOrNull() ?: 0
        val size = query("_pageSize")?.toIntOrNull() ?: 20
        val content = items.drop(offset).take(size).map { store.timelineItemJson(it, userId) }
        json(JSONObject().put("content", JSONArray(content)).put("totalElements", items.size).put("numberOfElements", content.size)
            .put("size", size).put("number", offset / size.coerceAtLeast(1)).put("first", offset == 0).put("last", offset + size >= items.size))
    }

    r.get("/web/timeline-items/{id}") {
        val item = store.find("timelineItems", param("id")) ?: return@get error(404, "NOT_FOUND")
        json(store.timelineItemJson(item, userId))
    }

    // A post of the user on a timeline; the files are uploads of the user made before.
    r.post("/web/timeline-items") {
        val request = json()
        val message = request.optString("message")
        val files = request.optJSONArray("attachments")?.let { a -> (0 until a.length()).map { i -> a.get(i).let { if (it is JSONObject) it.optString("uid", it.optString("id")) else it.toString() } } }.orEmpty()
        if (message.isBlank() && files.isEmpty()) return@post error(400, "EMPTY_POST")
        val links = Regex("https?://\\S+").findAll(message).map { linkPreview(it.value) }.toList()
        val item = JSONObject().put("id", store.newId()).put("itemType", "POST").put("senderId", request.optString("senderId", userId))
            .put("authorId", request.optString("authorId", userId)).put("text", message).put("created", store.now())
            .put("attachments", store.takeUploads(files)).put("linkPreviews", JSONArray(links))
        store.list("timelineItems") += item
        announceTimelineItem(backend, item)
        json(store.timelineItemJson(item, userId), 201)
    }

    r.delete("/web/timeline-items/{id}") {
        val item = store.find("timelineItems", param("id")) ?: return@delete error(404, "NOT_FOUND")
        if (item.optString("authorId") != userId) return@delete error(403, "FORBIDDEN")
        store.list("timelineItems").remove(item)
        store.list("comments").removeAll { it.optString("targetId") == item.getString("id") }
        backend.stomp.publish(TIMELINE_TOPIC, JSONObject().put("event", "timeline-deleted").put("route", "timeline")
            .put("itemType", "timeline-item").put("content", JSONObject().put("id", item.getString("id"))).toString())
        empty(204)
    }

    r.put("/web/timeline-items/shares/{id}/hide") {
        val item = store.find("timelineItems", param("id")) ?: return@put error(404, "NOT_FOUND")
        val hidden = item.optJSONArray("hiddenBy") ?: JSONArray().also { item.put("hiddenBy", it) }
        hidden.put(userId)
        json(true)
    }

    r.post("/web/timeline-items/{id}/read") {
        if (store.find("timelineItems", param("id")) == null) return@post error(404, "NOT_FOUND")
        val reads = store.list("timelineReads")
        if (reads.none { it.optString("userId") == userId && it.optString("itemId") == param("id") }) {
            reads += JSONObject().put("userId", userId).put("itemId", param("id")).put("created", store.now())
        }
        json(true)
    }

    r.post("/web/reports") {
        val request = json()
        if (request.optString("targetId").isEmpty()) return@post error(400, "NO_TARGET")
        store.list("reports") += JSONObject().put("id", store.newId()).put("userId", userId).put("targetId", request.optString("targetId"))
            .put("targetType", request.optString("targetType")).put("message", request.optString("message")).put("created", store.now())
        json(JSONObject().put("targetId", request.optString("targetId")), 201)
    }

    // The replies of the comments named by ids, a page each.
    r.get("/web/comments/comment") {
        val result = JSONObject()
        for (id in queries("ids")) {
            val replies = store.list("comments").filter { it.optString("parentId") == id }.sortedBy { it.optLong("created") }
            result.put(id, offsetPage(replies.map { store.commentJson(it, userId) }))
        }
        json(result)
    }

    // With ids: the comments of those targets of the type, a page each. Without: the one comment.
    r.get("/web/comments/{targetType}") {
        val ids = queries("ids")
        if (ids.isEmpty()) {
            val comment = store.find("comments", param("targetType")) ?: return@get error(404, "NOT_FOUND")
            return@get json(store.commentJson(comment, userId))
        }
        val newestFirst = query("_orderBy").orEmpty().contains("DESC", true)
        val result = JSONObject()
        for (id in ids) {
            val comments = store.list("comments").filter { it.optString("targetId") == id }
                .sortedBy { it.optLong("created") }.let { if (newestFirst) it.reversed() else it }
            result.put(id, offsetPage(comments.map { store.commentJson(it, userId) }))
        }
        json(result)
    }

    // A comment on a target, or a reply when it names a parent comment; files are the user's uploads.
    r.post("/web/comments") {
        val request = json()
        val files = request.optJSONArray("attachments")?.let { a -> (0 until a.length()).map { i -> a.get(i).let { if (it is JSONObject) it.optString("uid", it.optString("id")) else it.toString() } } }.orEmpty()
        if (request.optString("message").isBlank() && files.isEmpty()) return@post error(400, "EMPTY_COMMENT")
        // A reply names its comment as the target, of the type "comment".
        val parent = if (request.optString("targetType") == "comment") store.find("comments", request.optString("targetId")) else null
        if (request.optString("targetType") == "comment" && parent == null) return@post error(404, "NOT_FOUND")
        if (request.optString("targetType") == "timeline-item" && store.find("timelineItems", request.optString("targetId")) == null) return@post error(404, "NOT_FOUND")
        val comment = JSONObject().put("id", store.newId()).put("authorId", userId)
            .put("targetId", request.optString("targetId")).put("targetType", request.optString("targetType"))
            .put("parentId", parent?.getString("id") ?: JSONObject.NULL).put("message", request.optString("message"))
            .put("attachments", store.takeUploads(files)).put("created", store.now())
        store.list("comments") += comment
        json(store.commentJson(comment, userId), 201)
    }

    r.delete("/web/comments/{commentId}") {
        val comment = store.find("comments", param("commentId")) ?: return@delete error(404, "NOT_FOUND")
        if (comment.optString("authorId") != userId) return@delete error(403, "FORBIDDEN")
        store.list("comments").removeAll { it === comment || it.optString("parentId") == comment.getString("id") }
        empty(204)
    }

    r.post("/web/web-previews") {
        val urls = json().optJSONArray("urls") ?: JSONArray()
        json(JSONArray((0 until urls.length()).map { linkPreview(urls.getString(it)) }))
    }

    // The recipients a story can go to: users ("USER") or pages ("PAGE") whose name holds the term.
    r.get("/web/segments/search") {
        val type = query("type") ?: "USER"
        val term = query("term").orEmpty()
        val found = when (type) {
            "USER" -> store.list("users").map { it.getString("id") to it.optString("displayName") }
            "PAGE" -> store.list("pages").map { it.getString("id") to it.optString("displayName", it.optString("name")) }
            else -> emptyList()
        }.filter { it.second.contains(term, ignoreCase = true) }
        json(page(found.map { JSONObject().put("id", it.first).put("name", it.second).put("type", type) }))
    }

    r.post("/web/stories-content-creation/stories/actions/publish") {
        val request = json()
        val story = JSONObject().put("id", store.newId()).put("authorId", userId).put("publisherId", request.optJSONObject("publisher")?.optString("id"))
            .put("content", request.optString("createContentRequest")).put("segments", request.optJSONArray("segments") ?: JSONArray())
            .put("channels", request.optJSONArray("channels") ?: JSONArray()).put("created", store.now())
        store.list("stories") += story
        json(JSONObject().put("id", story.getString("id")), 201)
    }
}

/** Announces [item] on the timeline topic of every user's socket. */
fun announceTimelineItem(backend: Backend, item: JSONObject) {
    backend.stomp.publish(
        TIMELINE_TOPIC,
        JSONObject().put("event", "timeline-created").put("route", "timeline").put("itemType", "timeline-item")
            .put("content", JSONObject().put("id", item.getString("id")).put("token", "timeline-item-" + item.getString("id"))).toString()
    )
}

/** One page of [items] as the comment lists ask for it, by "_offset" and "_pageSize". */
fun Exchange.offsetPage(items: List<JSONObject>): JSONObject {
    val offset = query("_offset")?.toIntOrNull() ?: ((query("_page")?.toIntOrNull() ?: 0) * (query("_pageSize")?.toIntOrNull() ?: 20))
    val size = query("_pageSize")?.toIntOrNull() ?: 20
    val content = items.drop(offset).take(size)
    return JSONObject().put("content", JSONArray(content)).put("totalElements", items.size).put("numberOfElements", content.size)
        .put("size", size).put("number", offset / size.coerceAtLeast(1)).put("first", offset == 0).put("last", offset + size >= items.size)
}
