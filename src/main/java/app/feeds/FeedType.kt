package app.feeds

/**
 * Which feed a feeds screen shows: the user's own timeline, a colleague's, a page's or
 * community's apps, notifications, or a folder of the documents or wiki app.
 */
enum class FeedType {
    PERSONAL_TIMELINE,
    USER_TIMELINE,
    MY_PROFILE_FEED,
    PROFILE_FEED,
    BLOG_FEED,
    SINGLE_APP,
    NOTIFICATIONS,
    FOLDER_FEED,
    WIKI_FOLDER_FEED,
}
