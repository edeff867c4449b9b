package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.model.NewsItem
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

) : Serializable {

    /** The name of the article's author, if one is shown. */
    val authorName: String?
        get() = author?.displayName

    /** The id of the article's teaser image. */
    val imageId: String?
        get() = teaserImage?.fileId

    /** The article's text, as HTML. */
    val body: String?
        get() = htmlContent

    /**
     * The article as the news table stores it, with its counts and translation marks;
     * [commentsEnabled] tells whether it can be commented on.
     */
    fun toNewsItem(commentsEnabled: Boolean): NewsItem = NewsItem(
        id = id,
        senderId = senderId,
        appId = appId,
        title = title,
        teaser = teaserText,
        imageUrl = teaserImage?.fileId,
        description = htmlContent,
        publishedDate = published ?: created,
        commentCount = commentCount,
        commentsEnabled = commentsEnabled,
        showOriginalAuthor = author != null,
        originalAuthor = author,
        permissions = permissions,
        likeCountResponse = likeCountResponse,
        targetId = articleTarget?.params?.id,
        spaceId = senderId,
        translatable = contentTranslatable || teaserTranslatable || titleTranslatable
    )
}
