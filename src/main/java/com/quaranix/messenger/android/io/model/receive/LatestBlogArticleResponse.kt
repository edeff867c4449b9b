/*
 * Holds a blog article teaser as parsed by Moshi and turns it into a LatestBlogArticle under an id
 * the caller passes. Along the way it picks the teaser image ids and fills in a missing sender
 * target.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.JsonClass
import dc.LatestBlogArticle
import java.io.Serializable

/**
 * Implementing Serializable means Java serialization also needs the nested TeaserImage and
 * ArticleTarget values to be serializable.
 */
@JsonClass( generateAdapter = true)
@Keep
data class LatestBlogArticleResponse(
    val title: String,
    val senderName: String,
    val published: Long?,
    val created: Long?,
    val modified: Long?,
    val teaserImageWideFileId: String?,
    val teaserImageWideSenderId: String?,
    val teaserImageWide: TeaserImage?,
    val appDisplayname: String?,
    val articleTarget: ArticleTarget,
    val appTarget: ArticleTarget,
    @SuppressWarnings("Override")
    val senderTarget: ArticleTarget?,
    val teaserText: String?
) : Serializable {
    /**
     * Throws NullPointerException when articleTarget.params or its articleId is null. A null
     * senderTarget becomes ArticleTarget.DEFAULT, and a null teaserImageWide falls back to the
     * flat id fields.
     */
    @SuppressWarnings("MagicNumber")
    // The nested teaser image ids take precedence over the flat fields.
    fun toLatestBlogArticle(id: String): LatestBlogArticle =
            LatestBlogArticle(
                    articleTarget.params?.articleId!!,
                    id,
                    title,
                    senderName,
                    published,
                    created,
                    modified,
                    teaserImageWide?.fileId ?: teaserImageWideFileId,
                    teaserImageWide?.senderId ?: teaserImageWideSenderId,
                    appDisplayname,
                    articleTarget,
                    appTarget,
                    senderTarget ?: ArticleTarget.DEFAULT,
                    teaserText
            )
}
