package com.quaranix.messenger.android.feature.home.stories.ui

import androidx.annotation.Keep

/**
 * Style of a list in a story.
 */
@Keep
enum class StoryTypeListStyle(slug: String) {
    /**
     * Numbered list.
     */
    ORDERED("ordered"),

    /**
     * Unnumbered (bulleted) list.
     */
    UNORDERED("unordered"),

    /**
     * The style is not known by the client app.
     */
    NOT_SUPPORTED("not_supported");

    /**
     * Empty, but it lets extension functions be declared on the enum type itself.
     */
    companion object
}
