package navigation

import android.app.Activity
import android.content.Intent
import com.quaranix.messenger.android.feature.home.news.BlogArticlesActivity
import java.io.Serializable

/**
 * Opens a news item in the article screen. [isSubComment] and [commentId] open the comments at that
 * comment; with null the article opens at its top.
 */
fun Activity.openNews(newsItem: Serializable, isSubComment: Boolean?, commentId: String?) {
    startActivity(
        Intent(this, BlogArticlesActivity::class.java)
            .putExtra("newsItem", newsItem)
            .putExtra("openSubComment", isSubComment == true)
            .putExtra("mainCommentId", commentId)
    )
}
