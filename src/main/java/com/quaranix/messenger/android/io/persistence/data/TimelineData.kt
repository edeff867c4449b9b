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
    @JvmField val isTranslated: Boolean = false

) : Serializable
