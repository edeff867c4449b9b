/*
 * Part of the backend stand-in (see Backend.kt): the home screen's data. The apps a sender lists,
 * the user's notifications with their seen and clicked marks, the blog articles of the apps and
 * the news feed, the maintenance status, the widgets of an article, the votes in its polls and the
 * translation of an article's texts and of comments.
 */
package standin

import org.json.JSONArray
import org.json.JSONObject

private fun appJson(app: JSONObject) = JSONObject(app.toString()).put("active", true).put("visible", true)

private fun Store.articleJson(article: JSONObject, detail: Boolean): JSONObject {
    val app = find("apps", article.getString("appId"))
    val senderId = app?.optString("senderId") ?: article.optString("senderId")
    val author = user(article.optString("authorId"))
    val json = JSONObject().put("id", article.getString("id")).put("appId", article.getString("appId"))
        .put("senderId", senderId).put("title", article.optString("title")).put("teaserText", article.optString("teaserText"))
        .put("author", JSONObject().put("displayName", author?.optString("displayName") ?: ""))
        .put("published", article.optLong("published")).put("created", article.optLong("published")).put("modified", article.optLong("published"))
        .put("articleTarget", JSONObject().put("name", "blog-article").put("params", JSONObject()
            .put("id", article.getString("id")).put("senderId", senderId).put("appId", article.getString("appId"))))
    if (detail) {
        json.put("htmlContent", article.optString("htmlContent"))
            .put("_permissions", JSONObject().put("comment", true).put("like", true).put("subscribe", true).put("share", true))
            .put("translations", JSONArray())
    }
    return json
}

/** What the user has not seen yet, counted by the types the status names. */
private fun Store.notificationStatus(userId: String): JSONObject {
    val unseen = list("notifications").filter { it.optString("userId") == userId && !it.optBoolean("seen") }
    fun count(type: String) = unseen.count { it.optString("typeName") == type }
    return JSONObject().put("unseen", JSONObject().put("userFollow", count("user-follow")).put("userMention", count("user-mention"))
        .put("newComment", count("new-comment")).put("blogArticle", count("blog-article")))
}

private fun Store.notificationJson(n: JSONObject): JSONObject {
    val author = user(n.optString("authorId"))
    return JSONObject().put("id", n.getString("id")).put("typeName", n.optString("typeName")).put("created", n.optLong("created"))
        .put("clicked", n.optBoolean("clicked")).put("seen", n.optBoolean("seen"))
        .put("author", JSONObject().put("id", n.optString("authorId")).put("displayName", author?.optString("displayName")))
        .put("target", n.optJSONObject("target") ?: JSONObject().put("params", JSONObject()))
        .put("messageArguments", JSONObject().put("args", n.optJSONArray("args") ?: JSONArray()))
}

fun installHomeRoutes(r: Routes) {
    r.get("/web/senders/{senderId}/apps") {
        json(JSONArray(store.list("apps").filter { it.optString("senderId") == param("senderId") }.map { appJson(it) }))
    }

    r.get("/web/senders/{senderId}/apps/{appId}") {
        val app = store.find("apps", param("appId"))?.takeIf { it.optString("senderId") == param("senderId") }
            ?: return@get error(404, "NOT_FOUND")
        json(appJson(app))
    }

    r.get("/web/senders/{senderId}/apps/{appId}/{type}/articles") {
        val articles = store.list("articles").filter { it.optString("appId") == param("appId") }
            .sortedByDescending { it.optLong("published") }.map { store.articleJson(it, false) }
        json(page(articles))
    }

    r.get("/web/senders/{senderId}/apps/{appId}/{type}/articles/{articleId}") {
        val article = store.find("articles", param("articleId"))?.takeIf { it.optString("appId") == param("appId") }
            ?: return@get error(404, "NOT_FOUND")
        json(store.articleJson(article, true))
    }

    r.get("/web/blog/newsfeed") {
        json(page(store.list("articles").sortedByDescending { it.optLong("published") }.map { store.articleJson(it, false) }))
    }

    // The widgets of an article (parentId), each with its settings.
    r.get("/web/widget-layouts/{id}") {
        val article = store.find("articles", query("parentId").orEmpty()) ?: return@get error(404, "NOT_FOUND")
        val widgets = article.optJSONArray("widgets")?.let { w -> (0 until w.length()).map { w.getJSONObject(it) } }.orEmpty().map { widget ->
            val settings = JSONObject(widget.toString()).apply { remove("id"); remove("key") }
            JSONObject().put("id", widget.getString("id")).put("key", widget.getString("key")).put("settings", settings)
        }
        json(JSONObject().put("id", param("id")).put("widgets", JSONArray(widgets)))
    }

    // A text of an article or a comment in the asked language, from its stored translations: the
    // field whose text the request carries is answered in the target language.
    fun Exchange.translate(articleId: String?): okhttp3.mockwebserver.MockResponse {
        val request = json()
        val language = request.optString("targetLanguage").uppercase()
        val text = request.optString("text")
        val comments = store.list("comments").filter { it.optString("id") == articleId }
        for (article in store.list("articles").filter { articleId == null || it.optString("id") == articleId } + comments) {
            val field = listOf("title", "teaserText", "htmlContent", "message").firstOrNull { article.optString(it) == text } ?: continue
            val translated = article.optJSONObject("translations")?.optJSONObject(language)?.optString(field) ?: continue
            return json(JSONObject().put("language", language).put("text", translated).put("translation", translated))
        }
        return error(404, "NO_TRANSLATION")
    }
    r.post("/web/translation/translate") { translate(null) }
    r.post("/web/translation/translate/{postId}/{type}") { translate(param("postId")) }

    r.get("/web/notifications") {
        val types = queries("typeNames")
        val mine = store.list("notifications").filter { it.optString("userId") == userId && (types.isEmpty() || it.optString("typeName") in types) }
            .sortedByDescending { it.optLong("created") }.map { store.notificationJson(it) }
        json(page(mine, 10))
    }

    r.get("/web/notifications/status") { json(store.notificationStatus(userId)) }

    r.put("/web/notifications/action/mark-seen") {
        val types = queries("typeNames")
        store.list("notifications").filter { it.optString("userId") == userId && (types.isEmpty() || it.optString("typeName") in types) }
            .forEach { it.put("seen", true) }
        json(store.notificationStatus(userId))
    }

    r.put("/web/notifications/action/mark-clicked") {
        val types = queries("typeNames")
        store.list("notifications").filter { it.optString("userId") == userId && (types.isEmpty() || it.optString("typeName") in types) }
            .forEach { it.put("seen", true).put("clicked", true) }
        json(store.notificationStatus(userId))
    }

    r.put("/web/notifications/{id}") {
        val notification = store.find("notifications", param("id"))?.takeIf { it.optString("userId") == userId }
            ?: return@put error(404, "NOT_FOUND")
        notification.put("clicked", json().optBoolean("clicked", true)).put("seen", true)
        json(store.notificationJson(notification))
    }

    r.get("/web/maintenance/public", open = true) { json(store.record("maintenance")) }

    // A vote for an option of a poll widget of an article.
    r.post("/web/widgets/poll/{widgetId}/selected-answers") {
        val optionId = json().optString("optionId")
        val poll = store.list("articles").flatMap { article ->
            article.optJSONArray("widgets")?.let { widgets -> (0 until widgets.length()).map { widgets.getJSONObject(it) } }.orEmpty()
        }.firstOrNull { it.optString("id") == param("widgetId") } ?: return@post error(404, "NOT_FOUND")
        val options = poll.optJSONArray("options") ?: JSONArray()
        if ((0 until options.length()).none { options.getJSONObject(it).optString("id") == optionId }) return@post error(400, "UNKNOWN_OPTION")
        val vote = JSONObject().put("id", store.newId()).put("widgetId", param("widgetId")).put("userId", userId).put("optionId", optionId)
        store.list("pollVotes") += vote
        json(vote, 201)
    }

    r.delete("/web/widgets/poll/{widgetId}/selected-answers/{voteId}") {
        // The app names the vote by its option.
        store.list("pollVotes").removeAll { (it.optString("id") == param("voteId") || it.optString("optionId") == param("voteId")) && it.optString("userId") == userId }
        empty()
    }
}
