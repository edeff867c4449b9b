package app.links

import android.net.Uri
import app.model.NewsItem
import app.newslinks.NewsLinkParser

/**
 * Reads the links of the web app that the app opens itself. A link is on the instance when its
 * host is the instance's domain. The forms:
 * - /profile/{userId}: a colleague's profile, opened when the colleague is visible to the user
 * - /pages|workspaces/{slug}/apps/blog/{appId}/view/{articleId}: a blog article
 * - /timeline/item/{itemId}: a timeline item
 * - /pages/{slug}[/apps/{type}/{appId}]: a page, or one of its apps
 * - /workspaces/{slug}[/apps/{type}/{appId}]: a community, or one of its apps
 * - /files/{senderId}/{fileId}: a file
 * - /senders/{senderId}/apps/{appId}: an app named by the ids of its sender and itself
 * - /home?widget=…&pageId=…&sectionId=…: a widget of the home page; /home with sectionId and
 *   workspaceId (or pageId) opens the app of that section
 * - /apps/{appId}?source={senderId} (and ?workspaceId=): an app of a page (or community)
 * - /redirect?url=…: an article reached through a redirect
 * - /events/{eventId}: an event
 * Any other link on the instance is opened in the browser, signed in.
 */
object DeepLinkParser {

    private fun uri(url: String): Uri = Uri.parse(url)

    private fun segments(url: String): List<String> = uri(url).pathSegments ?: emptyList()

    private fun after(url: String, name: String): String? {
        val segments = segments(url)
        val index = segments.indexOf(name)
        return if (index < 0) null else segments.getOrNull(index + 1)
    }

    private fun query(url: String, name: String): String? =
        runCatching { uri(url).getQueryParameter(name) }.getOrNull()

    private fun onDomain(url: String, domain: String): Boolean {
        val link = uri(url)
        val host = link.host ?: return url.startsWith("/")
        // The domain names the port too when the instance is served on one.
        val address = if (link.port > 0) "$host:${link.port}" else host
        return domain.isNotEmpty() && address.equals(domain, ignoreCase = true)
    }

    private fun firstSegment(url: String): String? = segments(url).firstOrNull()

    fun isSharedLink(url: String, domain: String): Boolean =
        onDomain(url, domain) && firstSegment(url) == "profile" && after(url, "profile") != null

    /** The path (and query) of a link, to be opened on the instance. */
    fun sharedLinkPath(url: String): String {
        val parsed = uri(url)
        val query = parsed.encodedQuery
        return parsed.encodedPath.orEmpty() + if (query.isNullOrEmpty()) "" else "?$query"
    }

    /** The colleague a profile link names. */
    fun extractContactId(url: String): String = after(url, "profile") ?: url.substringAfter('@')

    fun isResolvableUrl(url: String, domain: String): Boolean =
        onDomain(url, domain) && firstSegment(url) in SENDERS && after(url, "apps") == "blog" && after(url, "view") != null

    /** The article a blog article or redirect link names. */
    fun parseNewsItem(url: String): NewsItem {
        val redirect = query(url, "url")
        if (firstSegment(url) == "redirect" && redirect != null) {
            val article = NewsLinkParser.parse(redirect)
            return NewsItem(id = article.id, senderId = article.senderId, appId = article.appId, redirectUrl = redirect)
        }
        val article = NewsLinkParser.parse(url)
        return NewsItem(
            id = article.id,
            senderId = article.senderId ?: after(url, "workspaces"),
            appId = article.appId,
            targetId = article.appId,
        )
    }

    fun isArticleUrl(url: String, domain: String): Boolean =
        onDomain(url, domain) && firstSegment(url) == "timeline" && after(url, "item") != null

    /** The timeline item a timeline link names. */
    fun extractItemId(url: String): String = after(url, "item") ?: segments(url).lastOrNull().orEmpty()

    fun isUserUrl(url: String, domain: String): Boolean =
        onDomain(url, domain) && firstSegment(url) == "pages" && after(url, "pages") != null

    fun isCommunityUrl(url: String, domain: String): Boolean =
        onDomain(url, domain) && firstSegment(url) == "workspaces" && after(url, "workspaces") != null

    /** Whether a page or community link names one of its apps. */
    fun hasDirectTarget(url: String): Boolean = getTargetId(url) != null

    /** The page or community a link to one of its apps names. */
    fun getDirectTargetPage(url: String): String? = after(url, "pages") ?: after(url, "workspaces")

    /** The app a link names. */
    fun getTargetId(url: String): String? =
        if (firstSegment(url) == "senders") {
            after(url, "apps")
        } else {
            after(url, "apps")?.let { type -> after(url, type) }
        }

    /** The page a page link names, or the page of a home-page link. */
    fun getSecondaryId(url: String): String? = after(url, "pages") ?: query(url, "pageId")

    /** The community a community link names, or the community of a home-page link. */
    fun getCommunityId(url: String): String? = after(url, "workspaces") ?: query(url, "workspaceId")

    fun isModuleCheckUrl(url: String, domain: String): Boolean =
        onDomain(url, domain) && firstSegment(url) == "files" && segments(url).size >= 3

    /** The sender and the file a file link names, in that order. */
    fun getModuleItems(url: String): MutableList<String?> {
        val segments = segments(url)
        return mutableListOf(segments.getOrNull(1), segments.getOrNull(2))
    }

    fun isDirectNavigateUrl(url: String, domain: String): Boolean =
        onDomain(url, domain) && firstSegment(url) == "senders" && after(url, "apps") != null

    /** The sender of an app named by ids. */
    fun getNavigationTarget(url: String): String? = after(url, "senders")

    fun isWidgetLayoutUrl(url: String, domain: String): Boolean =
        onDomain(url, domain) && firstSegment(url) == "home" && query(url, "widget") != null

    fun getWidgetPage(url: String): String? = query(url, "pageId")

    fun getSectionId(url: String): String? = query(url, "sectionId")

    fun getWidgetName(url: String): String? = query(url, "widget")

    fun isWidgetUrl(url: String, domain: String): Boolean =
        onDomain(url, domain) && firstSegment(url) == "home" && query(url, "sectionId") != null && query(url, "workspaceId") != null

    fun isFeedUrl(url: String, domain: String): Boolean =
        onDomain(url, domain) && firstSegment(url) == "home" && query(url, "sectionId") != null && query(url, "pageId") != null

    fun isPageUrl(url: String, domain: String): Boolean =
        onDomain(url, domain) && firstSegment(url) == "apps" && query(url, "source") != null && query(url, "pageId") != null

    fun isPageLinkUrl(url: String, domain: String): Boolean =
        onDomain(url, domain) && firstSegment(url) == "apps" && query(url, "source") != null && query(url, "workspaceId") != null

    /** The app an app link names by its id. */
    fun getNavigationSource(url: String): String? = query(url, "source")

    fun isRedirectUrl(url: String, domain: String): Boolean =
        onDomain(url, domain) && firstSegment(url) == "redirect" && query(url, "url") != null

    fun isAccessEventsUrl(url: String, domain: String): Boolean =
        onDomain(url, domain) && firstSegment(url) == "events"

    /** The event an event link names; empty without one. */
    fun getEventId(url: String): String = after(url, "events").orEmpty()

    /** Any other link on the instance: opened in the browser with the user's sign-in. */
    fun isJwtUrl(url: String, domain: String): Boolean = onDomain(url, domain)

    private val SENDERS = setOf("pages", "workspaces")
}
