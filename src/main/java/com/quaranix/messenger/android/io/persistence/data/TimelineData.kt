package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The content of a timeline item: its text, and what it shares, if anything.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TimelineData(

    @JvmField val text: String?,
    @JvmField val htmlContent: String?,
    val article: ArticleTimelineData?,
    @JvmField val page: TimelinePage?,
    @JvmField val community: TimelinePage?,
    @JvmField val sharedEvent: SharedEventData?,
    @JvmField val isTranslated: Boolean = false,
    /** The item carries files or media; null where the backend did not say. */
    @JvmField val hasAttachments: Boolean? = null

) : Serializable {

    /** The item has a text of its own to show. */
    val hasBody: Boolean
        get() = !text.isNullOrBlank() || !htmlContent.isNullOrBlank()

    /** The page item the item shares, under the name the timeline opens it by. */
    val pageItem: TimelinePage?
        get() = page

    /** The event the item shares. */
    val event: SharedEventData?
        get() = sharedEvent
}
