/*
 * Part of the backend stand-in (see Backend.kt): events and the answers of their participants,
 * the files and folders of documents apps, the articles of wiki apps, and the user's language.
 */
package standin

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

/** The start of [event] in epoch milliseconds: its day counted from today, at its hour (UTC). */
private fun startOf(event: JSONObject): Long =
    LocalDate.now(ZoneOffset.UTC).plusDays(event.optLong("startsInDays")).atTime(event.optInt("hour", 18), 0)
        .toInstant(ZoneOffset.UTC).toEpochMilli()

private fun endOf(event: JSONObject): Long = startOf(event) + event.optLong("hours", 2) * 3_600_000L

private fun statusOf(event: JSONObject, userId: String): String? =
    event.optJSONArray("participants")?.let { list ->
        (0 until list.length()).map { list.getJSONObject(it) }.firstOrNull { it.optString("userId") == userId }?.optString("status")
    }

private fun Store.eventJson(event: JSONObject, userId: String): JSONObject {
    val participants = event.optJSONArray("participants") ?: JSONArray()
    val attending = (0 until participants.length()).count { participants.getJSONObject(it).optString("status") == "ATTENDING" }
    return JSONObject().put("id", event.getString("id")).put("slug", event.optString("slug"))
        .put("name", event.optString("name")).put("description", event.optString("description"))
        .put("startDate", startOf(event)).put("endDate", endOf(event)).put("fullDay", event.optBoolean("fullDay"))
        .put("place", event.optString("place")).put("host", sender(event.getString("hostId")))
        .put("participationStatus", statusOf(event, userId) ?: JSONObject.NULL)
        .put("participantsLimit", JSONObject().put("active", event.has("limit")).put("limit", event.optInt("limit")))
        .put("participationPermission", JSONObject().put("canParticipate", true))
        .put("attendingCount", attending)
}

private fun Store.contactJson(userId: String): JSONObject = publicUser(user(userId)!!).apply {
    remove("globalPermissions")
    put("imageUrls", JSONObject())
}

private fun Store.fileJson(file: JSONObject): JSONObject = JSONObject().put("id", file.getString("id"))
    .put("senderId", file.getString("senderId")).put("name", file.optString("name"))
    .put("description", file.optString("description")).put("contentType", file.optString("contentType", null))
    .put("downloadPath", "/web/senders/${file.getString("senderId")}/documents/${file.getString("id")}")
    .put("modified", file.optLong("modified")).put("folder", file.optBoolean("folder"))
    .put("commentCount", list("comments").count { it.optString("targetId") == file.getString("id") })
    .put("_permissions", JSONObject().put("comment", true).put("like", true).put("edit", false))

private fun Store.articleJson(article: JSONObject): JSONObject = JSONObject().put("id", article.getString("id"))
    .put("appId", article.getString("appId")).put("senderId", article.getString("senderId"))
    .put("title", article.optString("title")).put("parentId", article.optString("parentId", null))
    .put("subArticlesCount", list("wikiArticles").count { it.optString("parentId") == article.getString("id") })
    .put("modified", article.optLong("modified"))
    .put("translations", JSONArray())

private fun Store.childArticles(senderId: String, appId: String, parentId: String?) =
    list("wikiArticles").filter {
        it.optString("senderId") == senderId && it.optString("appId") == appId &&
            it.optString("parentId", "") == parentId.orEmpty()
    }.map { articleJson(it) }

fun installAppsRoutes(r: Routes) {
    // From the day the app asks ("from"), by start; "participationStatus=X" keeps the user's answers X.
    r.get("/web/events") {
        val from = query("from")?.takeIf { it.isNotBlank() }?.let { LocalDateTime.parse(it).toInstant(ZoneOffset.UTC).toEpochMilli() } ?: 0L
        val wanted = query("filters")?.substringAfter("participationStatus=", "")?.takeIf { it.isNotEmpty() }
        val events = store.list("events").filter { endOf(it) >= from && (wanted == null || statusOf(it, userId) == wanted) }
            .sortedBy { startOf(it) }.map { store.eventJson(it, userId) }
        json(page(events))
    }

    r.get("/web/events/{idOrSlug}") {
        val event = store.find("events", param("idOrSlug")) ?: return@get error(404, "NOT_FOUND")
        json(store.eventJson(event, userId).put("_permissions", JSONObject().put("edit", event.optString("hostId") == userId)))
    }

    r.get("/web/events/{idOrSlug}/memberships") {
        val event = store.find("events", param("idOrSlug")) ?: return@get error(404, "NOT_FOUND")
        val participants = event.optJSONArray("participants") ?: JSONArray()
        val members = (0 until participants.length()).map { participants.getJSONObject(it) }
            .map { JSONObject().put("user", store.contactJson(it.getString("userId"))).put("status", it.getString("status")) }
            .sortedBy { it.getJSONObject("user").optString("displayName") }
        json(page(members))
    }

    // The user's answer; a limited event that is full takes no more attendees.
    r.put("/web/events/{idOrSlug}/status") {
        val event = store.find("events", param("idOrSlug")) ?: return@put error(404, "NOT_FOUND")
        val status = json().optString("status")
        if (status !in listOf("ATTENDING", "NOT_ATTENDING", "MAYBE_ATTENDING")) return@put error(400, "INVALID_STATUS")
        val participants = event.optJSONArray("participants") ?: JSONArray().also { event.put("participants", it) }
        val all = (0 until participants.length()).map { participants.getJSONObject(it) }
        val attending = all.count { it.optString("status") == "ATTENDING" && it.optString("userId") != userId }
        if (status == "ATTENDING" && event.has("limit") && attending >= event.getInt("limit")) return@put error(409, "EVENT_FULL")
        val mine = all.firstOrNull { it.optString("userId") == userId }
        if (mine != null) mine.put("status", status) else participants.put(JSONObject().put("userId", userId).put("status", status))
        empty()
    }

    // The files and folders in folder "parentId" (the top level when empty), folders first, by name.
    r.get("/web/senders/{senderId}/files") {
        val parent = query("parentId").orEmpty()
        val files = store.list("files").filter { it.optString("senderId") == param("senderId") && it.optString("parentId", "") == parent }
            .sortedWith(compareBy({ !it.optBoolean("folder") }, { it.optString("name").lowercase() })).map { store.fileJson(it) }
        json(page(files, 30))
    }

    r.get("/web/senders/{senderId}/files/{fileId}") {
        val file = store.list("files").firstOrNull { it.optString("senderId") == param("senderId") && it.optString("id") == param("fileId") }
        if (file == null) error(404, "NOT_FOUND") else json(store.fileJson(file))
    }

    // A file's content, as its download path names it.
    r.get("/web/senders/{senderId}/documents/{fileId}") {
        val file = store.list("files").firstOrNull { it.optString("senderId") == param("senderId") && it.optString("id") == param("fileId") && it.has("content") }
            ?: return@get error(404, "NOT_FOUND")
        MockResponse().setResponseCode(200).setHeader("Content-Type", file.optString("contentType"))
            .setBody(Buffer().writeUtf8(file.getString("content")))
    }


    r.get("/web/senders/{senderId}/apps/{appId}/wiki/articles/children") {
        json(JSONArray(store.childArticles(param("senderId"), param("appId"), query("parentId"))))
    }

    r.get("/web/senders/{senderId}/apps/{appId}/wiki/articles/children/v2") {
        json(page(store.childArticles(param("senderId"), param("appId"), query("parentId"))))
    }

    r.get("/web/senders/{senderId}/apps/{appId}/wiki/articles/{articleId}") {
        val article = store.list("wikiArticles").firstOrNull { it.optString("id") == param("articleId") && it.optString("appId") == param("appId") }
        if (article == null) error(404, "NOT_FOUND") else json(store.articleJson(article))
    }

    r.put("/web/users/{userId}/language") {
        if (param("userId") != userId) return@put error(403, "FORBIDDEN")
        val language = json().optString("language")
        if (store.list("languages").none { it.optString("language").equals(language, true) && it.optBoolean("active") }) {
            return@put error(400, "UNKNOWN_LANGUAGE")
        }
        user!!.put("language", language)
        json(store.contactJson(userId))
    }
}
