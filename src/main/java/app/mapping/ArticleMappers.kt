package app.mapping

import app.community.Resource
import app.community.SearchError
import app.community.SearchSuccess

/** Mappings of a wiki article as stored and loaded. */
object ArticleMappers {

    /** The stored article as a result: loaded when it is there, failed when it is not. */
    @JvmField
    val articleResult: (Any?) -> Resource<Any> = { article ->
        when (article) {
            is Resource<*> -> @Suppress("UNCHECKED_CAST") (article as Resource<Any>)
            null -> SearchError(null, null)
            else -> SearchSuccess(article)
        }
    }

    /** The loaded article whose comments are listed; null until it is loaded. */
    @JvmField
    val commentsPage: (Any?) -> Any? = { article -> if (article is Resource<*>) article.data else article }
}
