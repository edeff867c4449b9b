package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A blog article as listed in a news feed, without its content.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BlogItemResponse(

    val id: String,
    val appId: String,
    val senderId: String? = null,
    val title: String? = null,
    val teaserText: String? = null,
    val author: NewsOriginalAuthor? = null,
    val published: Long? = null,
    val created: Long? = null,
    val modified: Long? = null,
    val teaserImage: TeaserImage? = null,
    val articleTarget: ArticleTarget? = null

) : Serializable
