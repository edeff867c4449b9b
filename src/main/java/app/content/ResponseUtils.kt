package app.content

import app.sync.MessageDirection
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import retrofit2.Response

/**
 * What the app reads from REST answers.
 */
object ResponseUtils {

    /** The body of a successful answer, else null. */
    @JvmStatic
    fun <T> bodyOrNull(response: Response<T>): T? = if (response.isSuccessful) response.body() else null

    /** The body of a successful answer of a paged search, else null. */
    @JvmStatic
    fun bodyOrNull(response: httpresponse.ApiResponse): Any? = if (response.isSuccessful()) response.body else null

    /** Whether a page answer is the last page; an answer without a page counts as the last. */
    @JvmStatic
    fun isLastPage(response: Response<*>): Boolean = (response.body() as? ContentResponse<*>)?.last ?: true

    /** The direction a page was requested in, read from its sort parameter. */
    @JvmStatic
    fun direction(response: Response<*>): MessageDirection {
        val url = response.raw().request.url
        val sort = (url.queryParameter("_orderBy") ?: url.queryParameter("sort")).orEmpty()
        return MessageDirection.values().firstOrNull { it.sortOrder.isNotEmpty() && it.sortOrder == sort }
            ?: MessageDirection.NO_DIRECTION
    }
}

/** The body of a successful answer as a [T], else null. */
inline fun <reified T> Response<*>.successBody(): T? = if (isSuccessful) body() as? T else null
