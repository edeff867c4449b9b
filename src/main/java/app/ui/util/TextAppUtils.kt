package app.ui.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import httpresponse.ApiCall
import retrofit2.Call
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Helpers for logging, flows and the global search request.
 */
object TextAppUtils {

    /** Writes a debug line to the app's log. */
    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }

    /**
     * The flow's values; a failure is logged with the request it belongs to and then passed on to
     * the collector.
     */
    @JvmStatic
    fun <T> withRequestTag(flow: Flow<T>, tag: Any): Flow<T> = flow.catch { error ->
        Timber.w(error, "Request %s failed", tag)
        throw error
    }

    /**
     * The flow as LiveData, collected while the LiveData has observers. Bit 1 of [defaults] collects
     * on the main thread instead of [context]; bit 2 keeps collecting for 5000 ms after the last
     * observer left.
     */
    @JvmStatic
    fun <T> flowToLiveData(flow: Flow<T>, context: CoroutineContext?, defaults: Int): LiveData<T> {
        val collectContext = if (defaults and 1 != 0) EmptyCoroutineContext else context ?: EmptyCoroutineContext
        val timeoutMillis = if (defaults and 2 != 0) 5000L else 0L
        return flow.asLiveData(collectContext, timeoutMillis)
    }

    /**
     * The request for one page of global search results of a kind ([filters], e.g. "type=page").
     * Bits of [defaults] replace arguments with their defaults: 1 the first page, 2 a page size of
     * 20, 8 the standard aggregations, 0x10 no filters, 0x20 sorting by score. Without bits 8 and 0x20 no aggregations and no
     * sort order are asked for.
     */
    @JvmStatic
    fun searchGlobalResults(api: CoyoApiInterface, page: Int?, searchTerm: String, filters: String, defaults: Int): ApiCall = ApiCall(
        api.getSpecificGlobalSearchResult(
            if (defaults and 1 != 0) 0 else page,
            if (defaults and 2 != 0) 20 else null,
            searchTerm,
            if (defaults and 8 != 0) "author=100&modified&sender=100&type27" else "",
            if (defaults and 0x10 != 0) "" else filters,
            if (defaults and 0x20 != 0) "SCORE" else "",
        )
    )
}
