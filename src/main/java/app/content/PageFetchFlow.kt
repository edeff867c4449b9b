package app.content

import com.quaranix.messenger.android.io.persistence.data.Page
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The body of the page flow: emits the stored page named [key] (its id or slug) and each change
 * of it, as the page screen loads it.
 */
internal class PageFetchFlow(
    val repository: PageRepository,
    val pageId: String,
    val key: String
) {
    suspend fun emitTo(collector: FlowCollector<Page?>) = collector.emitAll(repository.pageDao.observeByKey(key))
}
