package dc

import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import java.io.Serializable

/**
 * An article of a latest-blog-articles widget, as stored for the widget whose id is widgetId.
 */
data class LatestBlogArticle(
    @JvmField val id: String,
    @JvmField val widgetId: String,
    @JvmField val title: String,
    @JvmField val senderName: String,
    @JvmField val published: Long?,
    @JvmField val created: Long?,
    @JvmField val modified: Long?,
    @JvmField val teaserImageWideFileId: String?,
    @JvmField val teaserImageWideSenderId: String?,
    @JvmField val appDisplayname: String?,
    @JvmField val articleTarget: ArticleTarget,
    @JvmField val appTarget: ArticleTarget,
    @JvmField val senderTarget: ArticleTarget,
    @JvmField val teaserText: String?
) : Serializable
