package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A blog article with its full content. The transient fields are filled in locally from other
 * requests after the article is loaded.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BlogItemDetailResponse(

    val id: String,
    val appId: String,
    val senderId: String? = null,
    val title: String? = null,
    val teaserText: String? = null,
    val htmlContent: String? = null,
    val author: NewsOriginalAuthor? = null,
    val published: Long? = null,
    val created: Long? = null,
    val modified: Long? = null,
    val teaserImage: TeaserImage? = null,
    val articleTarget: ArticleTarget? = null,
    @Json(name = "_permissions") val permissions: PermissionsResponse? = null,
    val translations: List<BlogArticleTranslationResponse>? = null,
    @Transient var contentTranslatable: Boolean = false,
    @Transient var teaserTranslatable: Boolean = false,
    @Transient var titleTranslatable: Boolean = false,
    @Transient var likeCountResponse: LikeCountResponse? = null,
    @Transient var commentCount: Int = 0

) : Serializable
