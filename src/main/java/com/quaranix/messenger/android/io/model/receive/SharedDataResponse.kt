package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineData
import com.quaranix.messenger.android.io.persistence.data.SharedEventData
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia
import com.quaranix.messenger.android.io.persistence.data.TimelinePage
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The content of a bookmarked or shared item; only the part for its kind is set.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SharedDataResponse(

    val message: String? = null,
    val description: String? = null,
    val source: String? = null,
    val sharedEvent: SharedEventData? = null,
    val article: ArticleTimelineData? = null,
    val page: TimelinePage? = null,
    val targetPage: TimelinePage? = null,
    val htmlBody: String? = null,
    val openAction: String? = null,
    val teaserMedia: TeaserMedia? = null,
    val moreAction: String? = null,
    val pollResults: Map<String, Int>? = null,
    val poll: Map<String, Any>? = null

) : Serializable
