package com.quaranix.messenger.android.io.persistence.data

/**
 * Kinds of content widgets. UNSUPPORTED stands for any kind the app does not show.
 */
enum class WidgetType {
    TEASER,
    BLOG,
    SUGGESTED_ARTICLES,
    ARTICLE_WIKI,
    ARTICLE_BLOG,
    WIKI,
    LATESTFILES,
    DOWNLOADS,
    TEXT,
    HEADLINE,
    BOOKMARKING,
    IMAGE,
    VIDEO,
    DIVIDER,
    CALLOUT,
    BUTTON,
    USERPROFILE,
    SINGLEFILE,
    MEDIA,
    RTE,
    POLL,
    PLUGIN,
    CODE,
    IFRAME,
    UNSUPPORTED
}
