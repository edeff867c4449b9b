package app.ui.handlers

/**
 * The tabs a feeds screen can show, by the key of the app behind each tab.
 */
enum class FeedTabType(val key: String) {
    TIMELINE("timeline"),
    BLOG("blog"),
    DOCUMENTS("file-library"),
    ALL_APPS("non_native_apps"),
    COMMUNITY_INFO("community_info"),
    PAGE_INFO("page_info"),
    USER_PROFILE("user_profile"),
    WIKI("wiki"),
    CONTENT("content"),
    NOTIFICATIONS("notifications"),
    STORIES("stories"),
    HOMEPAGE("homepage");

    companion object {
        /** The tab of an app key, null for keys no tab shows. */
        fun fromKey(key: String?): FeedTabType? = values().firstOrNull { it.key == key }
    }
}
