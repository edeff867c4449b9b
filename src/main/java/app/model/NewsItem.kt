package app.model

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import java.io.Serializable

/**
 * A blog article as stored in the news table, and the item the news lists and search results
 * show. senderId is the page or community the article was published in, appId the blog app.
 * personalFeedItem marks rows of the user's personal feed, as opposed to the list of one app.
 */
open class NewsItem(
    @JvmField val id: String = "",
    @JvmField val senderId: String? = null,
    @JvmField val appId: String? = null,
    @JvmField val title: String? = null,
    @JvmField val teaser: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val senderName: String? = null,
    @JvmField val pageName: String? = null,
    @JvmField val description: String? = null,
    @JvmField val authorId: String? = null,
    @JvmField val avatarUrl: String? = null,
    @JvmField val publishedDate: Long? = null,
    @JvmField val commentCount: Int = 0,
    @JvmField val commentsEnabled: Boolean = false,
    @JvmField val isRestricted: Boolean = false,
    @JvmField val showOriginalAuthor: Boolean = false,
    @JvmField val originalAuthor: NewsOriginalAuthor? = null,
    @JvmField val permissions: PermissionsResponse? = null,
    @JvmField val likeCountResponse: LikeCountResponse? = null,
    @JvmField val timelineData: TimelineData? = null,
    @JvmField val targetId: String? = null,
    @JvmField val redirectUrl: String? = null,
    @JvmField val spaceId: String? = null,
    @JvmField val personalFeedItem: Boolean = false,
    @JvmField val translatable: Boolean = false,
    @JvmField val userId: String? = null,
    @JvmField val groupId: String? = null,
    postId: String? = null
) : Serializable, app.notifications.NotificationItem {

    /**
     * The article's id under the name the timeline uses for it.
     */
    @JvmField
    val postId: String = postId ?: id

    val itemId: String
        get() = id

    /** The news item a list row holds, which is the item itself. */
    val news: NewsItem
        get() = this

    /** The translated teaser, while the article is shown translated; not stored. */
    @Transient
    var teaserLabel: String? = null

    /** The translated title, while the article is shown translated; not stored. */
    @Transient
    var titleTranslation: String? = null

    /** The language the article was written in, where it is known; not stored. */
    @Transient
    var language: String? = null

    val teaserText: String?
        get() = teaser

    val hasTeaser: Boolean
        get() = !teaser.isNullOrEmpty()

    val hasTitle: Boolean
        get() = !title.isNullOrEmpty()

    /** An article built from widgets has no text of its own; its widgets hold the content. */
    val hasWidgets: Boolean
        get() = description.isNullOrEmpty()

    val isTranslatable: Boolean
        get() = translatable

    /**
     * This article as stored for the user's own feed ([personalFeedItem]) or for its app's list,
     * shown translated or not ([translatable]).
     */
    fun copyForFeed(personalFeedItem: Boolean, translatable: Boolean = this.translatable): NewsItem = NewsItem(
        id, senderId, appId, title, teaser, imageUrl, senderName, pageName, description, authorId,
        avatarUrl, publishedDate, commentCount, commentsEnabled, isRestricted, showOriginalAuthor,
        originalAuthor, permissions, likeCountResponse, timelineData, targetId, redirectUrl, spaceId,
        personalFeedItem, translatable, userId, groupId, postId
    )

    override fun equals(other: Any?): Boolean =
        other is NewsItem && other.javaClass == javaClass && fields() == other.fields()

    override fun hashCode(): Int = fields().hashCode()

    override fun toString(): String = "NewsItem(id=$id, senderId=$senderId, appId=$appId, title=$title)"

    private fun fields() = listOf(
        id, senderId, appId, title, teaser, imageUrl, senderName, pageName, description, authorId,
        avatarUrl, publishedDate, commentCount, commentsEnabled, isRestricted, showOriginalAuthor,
        originalAuthor, permissions, likeCountResponse, timelineData, targetId, redirectUrl, spaceId,
        personalFeedItem, translatable, userId, groupId, postId
    )

    companion object {
        @JvmField
        val EMPTY = NewsItem()
    }
}
