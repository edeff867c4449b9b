package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.model.NewsItem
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

) : Serializable {

    /**
     * The article as a row of a news list; [personalFeedItem] marks the rows of the user's own
     * feed, [userId] and [groupId] the list the row belongs to.
     */
    fun toNewsItem(personalFeedItem: Boolean, userId: String?, groupId: String?): NewsItem = NewsItem(
        id = id,
        senderId = senderId,
        appId = appId,
        title = title,
        teaser = teaserText,
        imageUrl = teaserImage?.fileId,
        publishedDate = published ?: created,
        showOriginalAuthor = author != null,
        originalAuthor = author,
        targetId = articleTarget?.params?.id,
        personalFeedItem = personalFeedItem,
        userId = userId,
        groupId = groupId
    )
}
