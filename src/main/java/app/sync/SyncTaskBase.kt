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
     * Syncs page after page under [job]: forward from the stored marker (everything when there is
     * none), each next page from the highest update id of the page before, until the last page;
     * then backward, older pages for as long as [canFetchNextPage] allows. The items each page
     * stores are sent as rows naming their channels; a failed request closes the channel with its
     * cause.
     */
    fun openChannel(job: Job): ReceiveChannel<List<ChannelItem>> = produce(coroutineContext + job) {
        try {
            syncPages(this)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            close(e)
        }
    }

    private suspend fun syncPages(channel: kotlinx.coroutines.channels.SendChannel<List<ChannelItem>>) {
        var page = SuspendUtils.runSuspend { requestSettingsAsync().await() as Response<*> }
        while (true) {
            channel.send(rows(extractItems(page)))
            if (ResponseUtils.isLastPage(page)) break
            val newest = (page.body() as? SyncPage)?.content?.maxOfOrNull { it.updatedId } ?: break
            page = SuspendUtils.runSuspend { requestContentAsync(SyncDirection.FORWARD, newest, null).await() as Response<*> }
        }
        while (canFetchNextPage()) {
            page = SuspendUtils.runSuspend { requestProfileAsync().await() as Response<*> }
            channel.send(rows(extractItems(page)))
            if ((page.body() as? SyncPage)?.content.isNullOrEmpty()) break
        }
    }

    private fun rows(items: List<*>) = items.filterIsInstance<ChannelMessageDto>().map {
        ChannelItem(Channel.EMPTY.copy(id = it.id, updatedId = it.updatedId), null, null, null, 0L, false)
    }
}
