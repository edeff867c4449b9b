package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

/**
 * A paged sync with the backend: pages are requested in a direction between update ids, the
 * items of each answer are stored, and the sync goes on while there are pages left.
 */
abstract class SyncTaskBase(dispatcher: CoroutineContext) : CoroutineScope {

    override val coroutineContext: CoroutineContext = dispatcher + SupervisorJob()

    /** Requests the page in [direction] between the update ids [from] and [to]. */
    abstract fun requestContentAsync(direction: SyncDirection, from: Long?, to: Long?): Deferred<*>

    /** Requests the newest page after the stored marker. */
    abstract fun requestSettingsAsync(): Deferred<*>

    /** Requests the oldest page before the stored marker. */
    abstract fun requestProfileAsync(): Deferred<*>

    /** Stores the items of an answer and returns those to show. */
    abstract fun extractItems(data: Response<*>): List<*>

    abstract fun canFetchNextPage(): Boolean

    abstract fun isRunning(): Boolean
}
