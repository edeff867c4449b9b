package app.sync

import app.content.ResponseUtils
import app.content.SuspendUtils
import app.data.Channel
import dc.ChannelItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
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

    /**
     * Syncs page after page under [job], as ContactSyncScope does: the first page towards newer
     * items without bounds, each next one from the boundary update id of the page before, until
     * the last page. The items each page stores are sent as rows naming their channels; a failed
     * request closes the channel with its cause.
     */
    fun openChannel(job: Job): ReceiveChannel<List<ChannelItem>> = produce(coroutineContext + job) {
        var direction: SyncDirection = SyncDirection.FORWARD
        var from: Long? = null
        while (true) {
            val page = SuspendUtils.runSuspend { requestContentAsync(direction, from, null).await() as Response<*> }
            send(extractItems(page).filterIsInstance<ChannelMessageDto>().map {
                ChannelItem(Channel.EMPTY.copy(id = it.id, updatedId = it.updatedId), null, null, null, 0L, false)
            })
            if (ResponseUtils.isLastPage(page)) break
            direction = ResponseUtils.direction(page)
            val ids = (page.body() as? SyncPage)?.content?.map { it.updatedId }.orEmpty()
            from = (if (direction == SyncDirection.BACKWARD) ids.minOrNull() else ids.maxOrNull()) ?: break
        }
    }
}
