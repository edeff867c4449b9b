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
 * Collects what the user looked at for the backend's analytics, and sends it in batches. Each
 * screen gets its own instance, so what is collected is kept once for the process, where the
 * upload worker's instance finds it.
 */
class AnalyticsEventRepository(
    val dispatcher: CoroutineContext,
    val database: CoyoDatabase,
    val sessionStore: SessionStore,
    val errorHandler: ErrorViewModel,
    val api: CoyoApiInterface
) {

    /** A timeline item opened on its own. */
    fun trackStandaloneView(itemId: String, timestamp: Long) {
        synchronized(pending) {
            pending += AnalyticsSendRequest(
                timestamp.toText(),
                AnalyticsPayloadRequest(itemId, AnalyticsEventType.TIMELINE_ITEM, null, null, null, "standalone")
            )
        }
    }

    /** A screen shown; screens are logged only. */
    fun trackScreenView(screenName: String) {
        CrashReporter.log("Analytics screen view: %s", screenName)
    }

    /** A page screen shown from [startMillis] to [endMillis]; like other screens it is logged only. */
    fun trackPageView(startMillis: Long, endMillis: Long) {
        CrashReporter.log("Analytics page view: %s ms", (endMillis - startMillis).toString())
    }

    /**
     * Time spent on an entity, e.g. a wiki article, from [startMillis] to [endMillis]: the backend
     * takes it as a visit at its start, the time is logged.
     */
    fun trackTimeSpent(entityId: String, startMillis: Long, endMillis: Long, type: AnalyticsEventType) {
        synchronized(pending) {
            pending += AnalyticsSendRequest(
                startMillis.toText(),
                AnalyticsPayloadRequest(entityId, type, null, null, null, "standalone")
            )
        }
        CrashReporter.log("Analytics time spent on %s: %s ms", entityId, (endMillis - startMillis).toString())
    }

    /** Sends what was collected; a refused batch stays pending. */
    suspend fun sendPendingEvents() {
        val batch = synchronized(pending) { pending.toList() }
        if (batch.isEmpty()) return
        val token = sessionStore.prefs.getString(TimeTrackingRepository.KEY_ANALYTICS_TOKEN, "").get()
        val response = api.analyticsEntityVisited(token, batch)
        if (!response.isSuccessful) throw UnsuccessfulRequestException
        synchronized(pending) {
            pending.removeAll(batch)
            sent += batch
        }
    }

    fun clearSentEvents() {
        synchronized(pending) { sent.clear() }
    }

    companion object {
        private val pending = mutableListOf<AnalyticsSendRequest>()
        private val sent = mutableListOf<AnalyticsSendRequest>()
    }
}
