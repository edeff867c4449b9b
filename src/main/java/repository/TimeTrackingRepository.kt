package repository

import android.content.Context
import app.json.SessionStore
import app.main.BackgroundWork
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.send.TimeTrackingRequest
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Records how long the app is used: a session starts when the app comes to the foreground and
 * ends when it leaves it. Ended sessions are kept in the preferences until they are sent; each
 * ended session asks for the upload.
 */
class TimeTrackingRepository(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore,
    val dispatcher: CoroutineContext,
    val context: Context
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = dispatcher + SupervisorJob()

    /** One use of the app, in milliseconds since the epoch. */
    data class TimeTracking(val startTime: Long, val endTime: Long)

    @Synchronized
    fun startSession(time: Long) {
        sessionStore.prefs.getString(KEY_SESSION_START, "").set(time.toString())
    }

    @Synchronized
    fun endSession(time: Long) {
        val start = sessionStore.prefs.getString(KEY_SESSION_START, "").get().toLongOrNull() ?: return
        sessionStore.prefs.getString(KEY_SESSION_START, "").set("")
        val pending = sessionStore.prefs.getString(KEY_PENDING, "").get()
        val entry = "$start-$time"
        sessionStore.prefs.getString(KEY_PENDING, "").set(if (pending.isEmpty()) entry else "$pending;$entry")
        BackgroundWork.sendAnalytics(context)
    }

    @Synchronized
    fun getPendingTimeTrackings(): List<TimeTracking> =
        sessionStore.prefs.getString(KEY_PENDING, "").get().split(';').mapNotNull { entry ->
            val parts = entry.split('-')
            val start = parts.getOrNull(0)?.toLongOrNull()
            val end = parts.getOrNull(1)?.toLongOrNull()
            if (start != null && end != null) TimeTracking(start, end) else null
        }

    /** Sends the sessions; once the backend took them they are no longer pending. */
    suspend fun sendTimeTrackings(data: List<TimeTrackingRequest>) {
        val token = sessionStore.prefs.getString(KEY_ANALYTICS_TOKEN, "").get()
        val response = api.saveTimeTracking(token, data)
        if (!response.isSuccessful) throw UnsuccessfulRequestException
        synchronized(this) {
            // Sessions ended meanwhile were appended after the ones sent, and stay pending.
            val rest = sessionStore.prefs.getString(KEY_PENDING, "").get().split(';').drop(data.size)
            sessionStore.prefs.getString(KEY_PENDING, "").set(rest.joinToString(";"))
        }
    }

    companion object {
        const val KEY_SESSION_START = "time_tracking_session_start"
        const val KEY_PENDING = "time_tracking_pending"
        const val KEY_ANALYTICS_TOKEN = "KEY_COYO_ANALYTICS_SESSION_ID"
    }
}
