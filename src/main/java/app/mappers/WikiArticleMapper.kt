package app.mappers

import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse
import com.quaranix.messenger.android.io.persistence.data.WikiArticle

/** Wiki articles as the backend sends them, as the article table keeps them. */
object WikiArticleMapper {
    @JvmStatic
    fun toWikiArticle(response: WikiArticleResponse): WikiArticle = WikiArticle(response.id, response.title)
}
