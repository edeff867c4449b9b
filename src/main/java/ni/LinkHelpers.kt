/*
 * Reads intranet URLs in two ways: the get* helpers cut a known prefix off the url and return the
 * next path segment (or segments), and the is* helpers check that the whole url fits a pattern.
 * Every helper answers an empty string, empty list or false for a null or empty url. Each is*
 * check except isBlogUrl first passes isDomainUrl, so only urls whose host is exactly the given
 * domain are ever matched. The get* helpers build their prefix from the url's own host instead, so
 * they accept any host, and URI(url) throws on a string it cannot parse.
 */
package ni

import java.net.URI
import java.util.Locale

/**
 * Helpers for the links of the intranet: which kind of content a URL points to, and the slugs and
 * ids in it.
 */
object LinkUtils {
    /**
     * The prefix runs from the host through /pages/ or /workspaces/ to /apps/content/. Example:
     * .../workspaces/team/apps/content/intro/edit gives intro. Because ".*" is greedy, a url
     * holding /apps/content/ twice is cut after the last one.
     */
    fun getContentSlug(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        val regex = "https://$domain/(pages|workspaces)/.*/apps/content/".toRegex()
        val matchResult = regex.find(url)

        // Without a match the cut starts at 0, so the whole url is split and its first segment,
        // "https:", comes back; the file-library, wiki and space helpers behave the same way.
        val detailsRoot = url.substring(matchResult?.value?.length ?: 0, url.length)
        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    /**
     * Same rule as getContentSlug, with /apps/file-library/ as the marker:
     * .../pages/hr/apps/file-library/forms/x gives forms.
     */
    fun getFileLibrarySlug(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        val regex = "https://$domain/(pages|workspaces)/.*/apps/file-library/".toRegex()
        val matchResult = regex.find(url)

        val detailsRoot = url.substring(matchResult?.value?.length ?: 0, url.length)
        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    fun getWorkspaceSlug(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        // The prefix length is cut without checking that the url starts with it: another path
        // yields whatever follows at that offset, and a url shorter than the prefix throws.
        // Example: .../workspaces/team-a/apps gives team-a.
        val detailsRoot =
            url.substring("https://$domain/workspaces/".length, url.length)
        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    /**
     * Same rule as getContentSlug, with /apps/wiki/ as the marker.
     */
    fun getWikiSlug(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        val regex = "https://$domain/(pages|workspaces)/.*/apps/wiki/".toRegex()
        val matchResult = regex.find(url)

        val detailsRoot = url.substring(matchResult?.value?.length ?: 0, url.length)

        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    fun getWikiListViewId(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        // The groups are never read; only the length of the match cuts the url, so the result is
        // the segment after /list/view/.
        val regex = "https://$domain/(pages|workspaces)/(.*)/apps/wiki/(.*)/list/view/".toRegex()
        val matchResult = regex.find(url)
        val detailsRoot = url.substring(matchResult?.value?.length ?: 0, url.length)

        val splitContent = detailsRoot.split("/")
        var solution = splitContent.first()

        // A query string on the id is dropped. Example: .../list/view/v1?sort=a gives v1.
        if (solution.contains("?")) {
            solution = splitContent.first().split("?").first()
        }
        return solution
    }

    fun getFileIdsFromUrl(url: String?): List<String> {
        if (url.isNullOrEmpty()) return emptyList()
        val domain = URI(url).host

        val detailsRoot = url.substring("https://$domain/files/".length, url.length)

        val splitContent = detailsRoot.split("/")
        // Up to two segments: .../files/a1/b2/name gives [a1, b2], and a url with one segment
        // after /files/ gives a one-item list.
        return splitContent.take(2)
    }

    fun getLastPathSegment(url: String?): String {
        if (url.isNullOrEmpty()) return ""

        // The url is not parsed, so any string works. The end is the first "?", and the start
        // follows the last "/" before it. Example: a/b/c?x=1 gives c; a/b/ gives an empty string;
        // with no "/" at all the start is 0.
        val endIndex = if (url.contains("?")) {
            url.indexOf("?")
        } else url.length
        val startIndex = url.lastIndexOf("/", endIndex - 1) + 1

        val solution = url.substring(startIndex, endIndex)
        return solution
    }

    fun getSpaceSlug(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        // No ".*" here, so find stops at the first /pages/ or /workspaces/:
        // .../pages/news/apps/blog gives news.
        val regex = "https://$domain/(pages|workspaces)/".toRegex()
        val matchResult = regex.find(url)

        val detailsRoot = url.substring(matchResult?.value?.length ?: 0, url.length)

        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    fun getPageSlug(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        // Same rule as getWorkspaceSlug, with /pages/ as the prefix.
        val detailsRoot = url.substring("https://$domain/pages/".length, url.length)

        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    /**
     * Same code as getSpaceSlug, so both always give the same result.
     */
    fun getSpaceSlugFromUrl(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        val regex = "https://$domain/(pages|workspaces)/".toRegex()
        val matchResult = regex.find(url)

        val detailsRoot = url.substring(matchResult?.value?.length ?: 0, url.length)

        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    fun isEventsUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        // isDomainUrl has already parsed url successfully, so this call cannot throw, and host
        // equals domain.
        val domain = URI(url).host
        // matches() must cover the whole url. A bare /events, with nothing after it, also matches.
        return "https://${domain}/events(/([a-z0-9\\-]+)/?)?(.*)?".toRegex()
            .matches(url ?: "")
    }

    fun isProfileUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        // Slugs here are limited to lowercase letters, digits and dashes. An uppercase slug fails
        // to match.
        return "https://${domain}\\/profile\\/([a-z0-9\\-]*)\\/?(activity|info)?".toRegex()
            .matches(url ?: "")
    }

    fun getProfileId(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        // Cuts by the prefix length as getWorkspaceSlug does: .../profile/u123/info gives u123.
        val detailsRoot = url.substring("https://$domain/profile/".length, url.length)

        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    fun isWikiUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        // Workspace wikis only; isWikiPageUrl is the /pages/ twin. The apps/wiki part is required,
        // and anything may follow the wiki slug.
        return "https://${domain}\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/?(.*)?".toRegex()
            .matches(url ?: "")
    }

    fun isWikiListViewUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        // Accepts both /pages/ and /workspaces/, and the lazy ".*?" at the end still lets
        // matches() take any tail, such as a query string.
        return "https://${domain}\\/(pages|workspaces)\\/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/list\\/view\\/([a-z0-9\\-]*).*?".toRegex()
            .matches(url ?: "")
    }

    fun isWikiPageUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}\\/pages/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/?(.*)?".toRegex()
            .matches(url ?: "")
    }

    fun isContentUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        // The ".*" parts let the space slug and the tail be any text, including further slashes.
        return "https://$domain/(pages|workspaces)/.*/apps/content/.*".toRegex()
            .matches(url ?: "")
    }

    /**
     * The only check without a domain argument or isDomainUrl guard: any host passes, and an
     * unparsable url throws from URI.
     */
    fun isBlogUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val domain = URI(url).host
        return "https://$domain/(pages|workspaces)/.*/apps/blog/.*".toRegex()
            .matches(url)
    }

    fun isBlogPostUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        // Looser than isBlogViewUrl: any characters, on pages or workspaces, around /apps/blog/
        // and /view/.
        return "https://$domain/(pages|workspaces)/(.*)\\/apps\\/blog\\/(.*)\\/view\\/(.*)".toRegex()
            .matches(url ?: "")
    }

    fun isBlogViewUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        // Workspaces only, and each slug limited to lowercase letters, digits and dashes; anything
        // may follow the view id.
        return "https://${domain}/workspaces\\/([a-z0-9\\-]*)\\/?(apps\\/blog\\/([a-z0-9\\-]*))\\/view\\/([a-z0-9\\-]*).*?".toRegex()
            .matches(url ?: "")
    }

    fun isTimelineOrBlogUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        // The apps part is optional, so a bare workspace url also counts.
        return "https://${domain}\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/(timeline|blog)\\/([a-z0-9\\-]*))?".toRegex()
            .matches(url ?: "")
    }

    fun isTimelinePageUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        // Nothing may follow the app slug, so a trailing slash or query after it fails the match;
        // the same holds in isTimelineOrBlogUrl.
        return "https://${domain}\\/pages/([a-z0-9\\-]*)\\/?(apps\\/(timeline|blog)\\/([a-z0-9\\-]*))?".toRegex()
            .matches(url ?: "")
    }

    fun isTimelineItemUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        // Anything after /timeline/item/ counts as the item, including an empty string.
        return "https://$domain\\/timeline\\/item\\/(.*)".toRegex()
            .matches(url ?: "")
    }

    fun isFilesUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        // Two slug segments are required, the same two that getFileIdsFromUrl returns.
        return "https://${domain}\\/files\\/([a-z0-9\\-]*)\\/([a-z0-9\\-]*)\\/?(.*)?".toRegex()
            .matches(url ?: "")
    }

    fun isFileLibraryUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        // Workspace file libraries only; isFileLibraryPageUrl below is the /pages/ twin with the
        // same pattern.
        return "https://${domain}\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/file-library\\/([a-z0-9\\-]*))\\/?(.*)?".toRegex()
            .matches(url ?: "")
    }

    fun isFileLibraryPageUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}\\/pages/([a-z0-9\\-]*)\\/?(apps\\/file-library\\/([a-z0-9\\-]*))\\/?(.*)?".toRegex()
            .matches(url ?: "")
    }

    fun isDomainUrl(url: String?, domain: String): Boolean {
        if (url.isNullOrEmpty()) return false
        return try {
            val uri = URI(url)
            // The host comparison is exact. A url that URI cannot parse counts as foreign instead
            // of throwing.
            uri.host == domain
        } catch (e: Exception) {
            false
        }
    }

    fun toLowerEnglish(str: String?): String {
        // Locale.ENGLISH keeps the result independent of the device locale, so for instance "I"
        // always lowers to "i"; null gives an empty string.
        return str?.lowercase(Locale.ENGLISH) ?: ""
    }

    /**
     * Lowercases first, then trims; null gives an empty string.
     */
    fun toLowerTrimmed(str: String?): String {
        return toLowerEnglish(str).trim()
    }

    val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )
}
