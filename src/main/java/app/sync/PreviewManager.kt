package app.sync

import android.content.Context
import app.errors.ErrorHandler
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import io.reactivex.Flowable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import websocket.WebSocketServiceStarter

/**
 * Knows which file formats the backend makes previews of, and follows the preview state of chat
 * attachments until their preview is made or has failed.
 */
class PreviewManager(
    val context: Context,
    val apiClient: CoyoApiInterface,
    val sessionStore: SessionStore,
    val dispatcher: CoroutineContext,
    val errorHandler: ErrorHandler,
    val webSocketServiceStarter: WebSocketServiceStarter
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = dispatcher + SupervisorJob()

    /** Format (mime type) to whether the backend previews it, as last fetched. */
    @Volatile
    var previewCapabilities: Map<String, Boolean> = emptyMap()

    /** The capabilities in use: fetched ones, or the defaults. */
    @Volatile
    var capabilities: Map<String, Boolean> = defaultCapabilities()
        private set

    /** Set while the capabilities are being fetched. */
    val isFetching = AtomicBoolean(false)

    private val previews = ConcurrentHashMap<String, Flowable<Pair<Int, Long>>>()

    /** Fetches the capabilities once at a time. */
    fun syncCapabilities() {
        if (isFetching.compareAndSet(false, true)) {
            launch {
                SyncCapabilitiesLambda(this@PreviewManager)()
                isFetching.set(false)
            }
        }
    }

    fun applyCapabilities(capabilities: Map<String, Boolean>) {
        this.capabilities = capabilities
    }

    /** The formats previewed when the backend tells none. */
    fun defaultCapabilities(): Map<String, Boolean> = mapOf(
        "image/jpeg" to true,
        "image/png" to true,
        "image/gif" to true,
        "application/pdf" to true,
        "video/mp4" to true
    )

    /** The previewed formats, by kind of resource ("image", "video", "application", ...). */
    fun previewsByType(): Map<String, List<String>> =
        capabilities.filterValues { it }.keys.groupBy { it.substringBefore('/') }

    /**
     * The preview state of an attachment, asked again every few seconds while it is processing:
     * the state's code (the ordinal of [PreviewStatus]) and the time (ms) the preview was found
     * made, 0 while it is not. Each attachment is followed once, however often it is observed.
     */
    fun observePreview(channelId: String, attachmentId: String): Flow<Pair<Int, Long>> =
        previews.getOrPut(key(channelId, attachmentId)) {
            Flowable.interval(0, POLL_SECONDS, TimeUnit.SECONDS)
                .concatMapSingle { apiClient.getAttachmentPreviewStatus(channelId, attachmentId) }
                .map { it.body()?.status ?: PreviewStatus.FAILED }
                .onErrorReturnItem(PreviewStatus.FAILED)
                .takeUntil { it != PreviewStatus.PROCESSING }
                .map { status ->
                    Pair(status.ordinal, if (status == PreviewStatus.SUCCESS) System.currentTimeMillis() else 0L)
                }
                .replay(1)
                .refCount()
        }.asFlow()

    /** Removes the preview of the attachment [attachmentId]; nothing without an id. */
    @JvmName("removePreviewIfAny")
    fun removePreview(channelId: String, attachmentId: String?) {
        if (attachmentId != null) removePreview(channelId, attachmentId)
    }

    fun removePreview(channelId: String, attachmentId: String) {
        previews.remove(key(channelId, attachmentId))
    }

    private fun key(channelId: String, attachmentId: String) = "$channelId/$attachmentId"

    companion object {
        const val POLL_SECONDS = 3L
    }
}
