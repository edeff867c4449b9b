package app.deeplink

import app.json.SessionStore

/**
 * Answers which features the tenant offers and the user may use, from the feature flags the
 * settings sync stored and the user's global permissions.
 */
class FeatureManager(@JvmField val sessionStore: SessionStore) {

    val storage: SessionStore get() = sessionStore

    /** The features the instance offers the user, as the widget requests report them. */
    val featureType: Any?
        get() = sessionStore.permissions
    @JvmField val sharedPrefsStorage: SessionStore = sessionStore
    val prefsHolder: SessionStore get() = sessionStore
    val settings: SessionStore get() = sessionStore

    private fun flag(key: String): Boolean = sessionStore.prefs.getBoolean(key, false).get()

    private fun permitted(permission: String): Boolean = sessionStore.globalPermissions.contains(permission)

    val isArticlesEnabled: Boolean get() = permitted("ACCESS_BLOGS") || permitted("ACCESS_WIKIS")
    val isPagesEnabled: Boolean get() = permitted("ACCESS_PAGES")
    val isCommunitiesEnabled: Boolean get() = permitted("ACCESS_WORKSPACES")
    val isCommentsEnabled: Boolean get() = permitted("CREATE_COMMENT")

    fun isWorkspacesEnabled(): Boolean = isCommunitiesEnabled
    fun isEventsEnabled(): Boolean = permitted("ACCESS_EVENTS")
    fun isTimelineEnabled(): Boolean = permitted("ACCESS_TIMELINE")
    fun isAppsEnabled(): Boolean = permitted("ACCESS_APPS")
    fun isNewColleaguesEnabled(): Boolean = permitted("ACCESS_COLLEAGUE_LIST")
    fun isStoriesEnabled(): Boolean = flag("engage_stories_enabled")
    fun isTranslationEnabled(): Boolean = flag("jit_translation")
    fun isSubCommentsEnabled(): Boolean = flag("comment_on_comment_available")
    fun isHomeFeatureEnabled(): Boolean = flag("home_app")
    fun isAnalyticsEnabled(): Boolean = flag("coyo_analytics_enabled")
    fun isUserStatisticEnabled(): Boolean = flag("key_usage_available")
    fun isViewTrackingEnabled(): Boolean = isAnalyticsEnabled() && flag("coyo_analytics_license_available")
    fun isLoadTimingEnabled(): Boolean = isViewTrackingEnabled()
    fun isFooterClickEnabled(): Boolean = isViewTrackingEnabled()
    fun isSharingEnabled(): Boolean = permitted("CREATE_SHARE")
    fun isBookmarkingEnabled(): Boolean = flag("key_bookmark")

    /** Images and videos may be pasted into a new post. */
    val isShareMediaEnabled: Boolean get() = isSharingEnabled() && flag("share_media_enabled")
}
