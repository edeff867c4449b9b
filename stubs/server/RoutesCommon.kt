/*
 * Part of the backend stand-in (see Backend.kt): what many jobs share. Uploads of files (kept
 * with their bytes until a message, post or comment takes them), users' avatars and covers, likes of any target, bookmarks
 * and subscriptions of the signed-in user.
 */
package standin

import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

/** A sender (user, page, community) as the backend names it in items. */
fun Store.sender(id: String): JSONObject {
    val user = user(id)
    if (user != null) {
        return JSONObject().put("id", id).put("displayName", user.optString("displayName")).put("slug", user.optString("slug"))
            .put("typeName", "user").put("imageUrls", JSONObject())
    }
    val other = find("pages", id)?.let { it to "page" } ?: find("communities", id)?.let { it to "workspace" }
    return JSONObject().put("id", id).put("displayName", other?.first?.optString("displayName", other.first.optString("name")))
        .put("slug", other?.first?.optString("slug")).put("typeName", other?.second ?: "user").put("imageUrls", JSONObject())
}

fun Store.likeCount(targetType: String, targetId: String, userId: String): JSONObject {
    val likes = list("likes").filter { it.optString("targetType") == targetType && it.optString("targetId") == targetId }
    return JSONObject().put("count", likes.size).put("likedBySender", likes.any { it.optString("senderId") == userId })
}

fun installCommonRoutes(r: Routes) {
    // A multipart form with one file part: its bytes are kept under a new uid.
    r.post("/web/uploads/temp") {
        val boundary = header("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
        val part = multipartFile(body, boundary) ?: return@post error(400, "NO_FILE")
        val uid = store.newId()
        store.uploads[uid] = part.third
        store.list("uploads") += JSONObject().put("uid", uid).put("name", part.first).put("contentType", part.second)
            .put("length", part.third.size).put("userId", userId)
        json(JSONObject().put("uid", uid), 201)
    }

    // A user's new avatar or cover (only their own): the file is kept and the user's image names it.
    r.post("/web/senders/{id}/images/{type}") {
        val type = param("type")
        if (param("id") != userId) return@post error(403, "FORBIDDEN")
        if (type != "avatar" && type != "cover") return@post error(400, "UNKNOWN_IMAGE_TYPE")
        val boundary = header("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
        val part = multipartFile(body, boundary) ?: return@post error(400, "NO_FILE")
        val uid = store.newId()
        store.uploads[uid] = part.third
        store.list("uploads") += JSONObject().put("uid", uid).put("name", part.first).put("contentType", part.second)
            .put("length", part.third.size).put("userId", userId)
        val url = "https://${backend.address}/web/images/$uid"
        val user = store.user(userId)!!
        user.put("imageUrls", (user.optJSONObject("imageUrls") ?: JSONObject()).put(type, url)).put("updatedId", store.nextUpdatedId())
        json(JSONObject().put(type, url))
    }

    r.get("/web/images/{uid}") {
        val bytes = store.uploads[param("uid")] ?: return@get error(404, "NOT_FOUND")
        MockResponse().setResponseCode(200).setHeader("Content-Type", store.list("uploads").first { it.optString("uid") == param("uid") }.optString("contentType"))
            .setBody(Buffer().write(bytes))
    }

    r.post("/web/like-targets/{targetType}/{targetId}/likes/{senderId}") {
        val (type, id, sender) = Triple(param("targetType"), param("targetId"), param("senderId"))
        val likes = store.list("likes")
        if (likes.none { it.optString("targetType") == type && it.optString("targetId") == id && it.optString("senderId") == sender }) {
            likes += JSONObject().put("id", store.newId()).put("targetType", type).put("targetId", id).put("senderId", sender).put("created", store.now())
        }
        json(store.likeCount(type, id, sender))
    }

    r.delete("/web/like-targets/{targetType}/{targetId}/likes/{senderId}") {
        val (type, id, sender) = Triple(param("targetType"), param("targetId"), param("senderId"))
        store.list("likes").removeAll { it.optString("targetType") == type && it.optString("targetId") == id && it.optString("senderId") == sender }
        json(store.likeCount(type, id, sender))
    }

    r.get("/web/like-targets/{targetType}") {
        val sender = query("senderId") ?: userId
        val counts = JSONObject()
        queries("ids").forEach { counts.put(it, store.likeCount(param("targetType"), it, sender)) }
        json(counts)
    }

    r.get("/web/like-targets/{type}/{id}/likes") {
        val likes = store.list("likes").filter { it.optString("targetType") == param("type") && it.optString("targetId") == param("id") }
            .sortedByDescending { it.optLong("created") }
            .map { JSONObject().put("id", it.optString("id")).put("sender", store.sender(it.optString("senderId"))).put("created", it.optLong("created")) }
        json(page(likes))
    }

    // With targetIds: the user's bookmarks of those targets. Without: the saved items, a page.
    r.get("/web/bookmarks") {
        val mine = store.list("bookmarks").filter { it.optString("userId") == userId }
        val targets = queries("targetIds")
        if (targets.isNotEmpty() || query("targetIds") != null) {
            json(JSONObject().put("content", JSONArray(mine.filter { it.optString("targetId") in targets }.map { bookmarkJson(it) })))
        } else {
            val saved = page(mine.sortedByDescending { it.optLong("created") }.map { savedItemJson(store, it) })
            json(saved.put("pageable", JSONObject().put("pageNumber", saved.getInt("number")).put("pageSize", saved.getInt("size"))))
        }
    }

    r.post("/web/bookmarks") {
        val request = json()
        val existing = store.list("bookmarks").firstOrNull {
            it.optString("userId") == userId && it.optString("targetId") == request.optString("targetId")
        }
        val bookmark = existing ?: JSONObject().put("id", store.newId()).put("userId", userId)
            .put("targetId", request.getString("targetId")).put("targetType", request.getString("targetType")).put("created", store.now())
                .also { store.list("bookmarks") += it }
        json(bookmarkJson(bookmark), 201)
    }

    r.delete("/web/bookmarks/{bookMarkId}") {
        val removed = store.list("bookmarks").firstOrNull { it.optString("id") == param("bookMarkId") && it.optString("userId") == userId }
            ?: return@delete error(404, "NOT_FOUND")
        store.list("bookmarks").remove(removed)
        json(bookmarkJson(removed))
    }

    // The saved items list asks which of its targets are stories, where each was published, and
    // whether the user confirmed reading them; the app posts no read confirmation, so none is.
    r.get("/web/content-distribution/target-information") {
        json(JSONArray(queries("contentIds").mapNotNull { store.find("stories", it) }.map {
            JSONObject().put("contentId", it.getString("id")).put("targetId", it.optString("publisherId"))
                .put("targetType", store.sender(it.optString("publisherId")).optString("typeName"))
        }))
    }

    r.get("/web/stories-content-creation/read-confirmation") {
        json(JSONObject(queries("storyIds").filter { store.find("stories", it) != null }.associateWith { false }))
    }

    r.get("/web/users/{userId}/subscriptions") {
        val targets = queries("targetIds")
        json(store.list("subscriptions").filter { it.optString("userId", it.optString("senderId")) == param("userId") && (targets.isEmpty() || it.optString("targetId") in targets) })
    }

    r.post("/web/users/{userId}/subscriptions") {
        val request = json()
        val subscriptions = store.list("subscriptions")
        subscriptions.removeAll { it.optString("userId", it.optString("senderId")) == param("userId") && it.optString("targetId") == request.optString("targetId") }
        // The subscribed sender as the app names it (a page or community), the subscriber apart.
        val subscription = JSONObject().put("userId", param("userId")).put("senderId", request.optString("senderId").ifEmpty { param("userId") }).put("targetId", request.getString("targetId"))
            .put("targetType", request.optString("targetType")).put("autoSubscribe", false)
        subscriptions += subscription
        json(subscription, 201)
    }

    r.delete("/web/users/{userId}/subscriptions") {
        val removed = store.list("subscriptions").filter { it.optString("userId", it.optString("senderId")) == param("userId") && it.optString("targetId") == query("targetId") }
        store.list("subscriptions").removeAll(removed)
        json(removed)
    }
}

/**
 * A saved item: the bookmark with what it points at, as the saved items list shows it; a target
 * the stand-in doesn't hold comes without its data.
 */
private fun savedItemJson(store: Store, bookmark: JSONObject): JSONObject {
    val targetId = bookmark.getString("targetId")
    val type = bookmark.getString("targetType")
    val target = when (type) {
        "page", "workspace" -> store.find(if (type == "page") "pages" else "communities", targetId)
        "wiki-article" -> store.list("wikiArticles").firstOrNull { it.optString("id") == targetId }
        "file" -> store.list("files").firstOrNull { it.optString("id") == targetId }
        "event" -> store.find("events", targetId)
        else -> store.list("timelineItems").firstOrNull { it.optString("id") == targetId }
    }
    val item = bookmarkJson(bookmark)
    if (target == null) return item
    val senderId = target.optString("senderId", target.optString("authorId", target.optString("hostId", targetId)))
    val data = JSONObject().put("message", target.optString("name", target.optString("title", target.optString("message"))))
        .put("description", target.optString("description"))
    if (type == "page" || type == "workspace") data.put("page", JSONObject().put("id", targetId))
    // A wiki article names its wiki (the app) and the wiki's sender, as a link to it does.
    if (type == "wiki-article") data.put("article", JSONObject().put("target", JSONObject().put("name", type)
        .put("params", JSONObject().put("id", targetId).put("senderId", senderId).put("appId", target.optString("appId")))))
    val targetData = JSONObject().put("id", targetId).put("remoteReference", targetId)
        .put("created", target.optLong("created", bookmark.optLong("created")))
        .put("author", store.sender(senderId)).put("itemType", type).put("data", data)
    return item.put("targetContainer", JSONObject().put("item", JSONObject().put("targetData", targetData)))
}

private fun bookmarkJson(bookmark: JSONObject) = JSONObject().put("id", bookmark.getString("id"))
    .put("targetId", bookmark.getString("targetId")).put("targetType", bookmark.getString("targetType"))

/** The first file part of a multipart body: its file name, content type and bytes. */
fun multipartFile(body: ByteArray, boundary: String): Triple<String, String, ByteArray>? {
    if (boundary.isEmpty()) return null
    val text = String(body, Charsets.ISO_8859_1)
    for (part in text.split("--$boundary").drop(1)) {
        val head = part.substringBefore("\r\n\r\n")
        if ("filename=" !in head) continue
        val name = head.substringAfter("filename=\"").substringBefore('"')
        val type = head.lines().firstOrNull { it.startsWith("Content-Type:", true) }?.substringAfter(':')?.trim() ?: "application/octet-stream"
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        return Triple(name, type, content.toByteArray(Charsets.ISO_8859_1))
    }
    return null
}
