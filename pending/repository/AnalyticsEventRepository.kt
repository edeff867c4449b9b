package repository

import app.errors.ErrorViewModel
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType
import com.quaranix.messenger.android.io.model.send.AnalyticsPayloadRequest
import com.quaranix.messenger.android.io.model.send.AnalyticsSendRequest
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import format.toText
import logging.CrashReporter
import kotlin.coroutines.CoroutineContext

/**
 * Collects what the user looked at for the backend's analytics, and sends it in batches.
 */
class AnalyticsEventRepository(
    val dispatcher: CoroutineContext,
    val database: CoyoDatabase,
    val sessionStore: SessionStore,
    val errorHandler: ErrorViewModel,
    val api: CoyoApiInterface
) {
    private val pending = mutableListOf<AnalyticsSendRequest>()
    private val sent = mutableListOf<AnalyticsSendRequest>()

    /** A timeline item opened on its own. */
    @Synchronized
    fun trackStandaloneView(itemId: String, timestamp: Long) {
        pending += AnalyticsSendRequest(
            timestamp.toText(),
            AnalyticsPayloadRequest(itemId, AnalyticsEventType.TIMELINE_ITEM, null, null, null, "standalone")
        )
    }

    /** A screen shown; screens are logged only. */
    fun trackScreenView(screenName: String) {
        CrashReporter.log("Analytics screen view: %s", screenName)
    }

    /** Sends what was collected; a refused batch stays pending. */
    suspend fun sendPendingEvents() {
        val batch = synchronized(this) { pending.toList() }
        if (batch.isEmpty()) return
        val token = sessionStore.prefs.getString(TimeTrackingRepository.KEY_ANALYTICS_TOKEN, "").get()
        val response = api.analyticsEntityVisited(token, batch)
        if (!response.isSuccessful) throw UnsuccessfulRequestException
        synchronized(this) {
            pending.removeAll(batch)
            sent += batch
        }
    }

    @Synchronized
    fun clearSentEvents() {
        sent.clear()
    }
}
