package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

/**
 * Kind of a target that can be liked, commented or subscribed to. value is the name the backend
 * uses in paths and payloads.
 */
@Keep
enum class TargetTypeEnum(val value: String) {
    TIMELINE_ITEM("timeline-item"),
    BLOG_ARTICLE("blog-article"),
    WIKI_ARTICLE("wiki-article"),
    COMMENT("comment"),
    FILE("file"),
    USER("user"),
    GROUP("workspace"),
    NEWS("news"),
    STORY("story")
}
