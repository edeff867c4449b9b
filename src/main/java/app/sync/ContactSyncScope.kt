/*
 * Produces paged contact items through a rendezvous channel. openChannel starts a coroutine that
 * requests pages in a loop and sends each page's items. Subclasses supply the requests, item
 * extraction and the checks on whether to continue. Each next request is built from the previous
 * response's direction and its boundary update id. The coroutine runs under the job passed to
 * openChannel, which replaces the scope's job, and the channel is closed when paging ends or
 * fails.
 */
package app.sync

import app.content.ResponseUtils
import app.content.SuspendUtils
import app.sync.SyncPage as ContentResponse
import com.quaranix.messenger.android.io.model.receive.SectionResponse
import com.quaranix.messenger.android.io.model.receive.SettingsResponse
import dc.ChannelItem
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import retrofit2.Response as ApiResponse

abstract class ContactSyncScope(private val coroutineCtx: CoroutineContext) : CoroutineScope {
    /**
     * Starts as a SupervisorJob and is replaced on every openChannel call, so coroutineContext
     * always combines the base context with the latest job.
     */
    private var channelJob: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + channelJob

    fun openChannel(job: Job): ReceiveChannel<List<ChannelItem>> {
        channelJob = job

        // With capacity 0, each send waits until the collector receives the page, so requests
        // advance only as fast as pages are consumed.
        val channel = Channel<List<ChannelItem>>(0)
        channel.let { sendChannel ->
            var direction: MessageDirection? = null
            launch(coroutineContext) {
                // Only the first request uses this block, asking for NEWER with no ids. Later
                // pages are built inside runWithRetry from the previous response.
                runWithRetry({
                    requestContentAsync(direction ?: MessageDirection.NEWER, null, null).await()
                        .also { direction = ResponseUtils.direction(it) }
                }, sendChannel)
                // Closes normally when the loop ends. If runWithRetry already closed the channel
                // with a failure, this close has no further effect.
                sendChannel.close()
            }
        }

        return channel
    }

    abstract fun canFetchNextPage(): Boolean
    open fun shouldContinue(direction: MessageDirection?): Boolean = true
    abstract fun isRunning(): Boolean
    abstract fun requestContentAsync(next: MessageDirection, nextId: Long?, referenceId: Long?): Deferred<ApiResponse<ContentResponse>>
    abstract fun requestProfileAsync(): Deferred<*>
    abstract fun requestSettingsAsync(): Deferred<*>
    abstract fun extractItems(response: ApiResponse<ContentResponse>): List<*>

    // Requests page after page until the last page is reached or shouldContinue declines;
    // a failed request closes the channel with its cause.
    private suspend fun runWithRetry(
            requestBlock: suspend () -> ApiResponse<ContentResponse>,
            senderChannel: SendChannel<List<ChannelItem>>
    ) {
        var request: suspend () -> ApiResponse<ContentResponse> = requestBlock
        var response: ApiResponse<ContentResponse>? = null

        while (true) {
            // After a failure has closed the channel, the next pass of the loop stops here.
            if (senderChannel.isClosedForSend) return
            try {
                val current: ApiResponse<ContentResponse> = SuspendUtils.runSuspend { request() }
                response = current
                @Suppress("UNCHECKED_CAST")
                senderChannel.send(extractItems(current) as List<ChannelItem>)
                if (ResponseUtils.isLastPage(current)) return
                // The next page request uses the previous response's direction and boundary id.
                // For example, a NEWER page with updatedIds 5, 9 and 7 asks from 9.
                request = {
                    val previous = response!!
                    requestContentAsync(ResponseUtils.direction(previous), pickBoundaryUpdatedId(previous), null).await()
                }
            } catch (cause: CancellationException) {
                throw cause
            } catch (requestException: Throwable) {
                senderChannel.close(requestException)
            }

            // Subclasses can stop paging based on the last response's direction. If there is no
            // response yet, null is passed.
            if (!shouldContinue(response?.let { ResponseUtils.direction(it) })) return
        }
    }

    /** The boundary update id of [response], as the next page request reads it; see below. */
    @Suppress("UNCHECKED_CAST")
    internal fun pickBoundaryUpdatedId(response: ApiResponse<out Any>): Long =
        pickBoundaryUpdatedId(response as ApiResponse<ContentResponse>)

    private fun pickBoundaryUpdatedId(response: ApiResponse<ContentResponse>): Long {
        val direction = ResponseUtils.direction(response)

        // An OLDER page takes the smallest id instead. An empty page, or any direction other than
        // NEWER or OLDER, yields Long.MIN_VALUE.
        return response.body()!!.content.map(UpdatedItem::updatedId).let {
            when (direction) {
                MessageDirection.NEWER -> it.maxOrNull()
                MessageDirection.OLDER -> it.minOrNull()
                MessageDirection.NOT_SET -> null
                else -> null
            } ?: Long.MIN_VALUE
        }
    }
}
