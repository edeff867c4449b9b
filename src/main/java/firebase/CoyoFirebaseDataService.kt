package firebase

import app.crash.CrashProxy
import com.google.firebase.analytics.FirebaseAnalytics
import logging.CrashReporter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Analytics stand-in: screens and events are written to the log, not sent anywhere. It also keeps
 * the menu's hard links and hands each new set to the registered callbacks.
 */
class CoyoFirebaseDataService(
    val analytics: FirebaseAnalytics,
    val crashProxy: CrashProxy
) {
    private val callbacks = CopyOnWriteArrayList<(Any?) -> Unit>()

    /** The hard links of the last feed layout. */
    @Volatile
    var hardLinks: List<Any> = emptyList()
        private set

    /** The analytics library the settings switch collection on and off in. */
    val firebaseAnalytics: FirebaseAnalytics get() = analytics

    /** The crash reporting the settings switch on and off. */
    val crashReporter: Any get() = CrashReporter

    /** The domain analytics events are recorded for. */
    @Volatile
    var analyticsDomain: String? = null
        private set

    fun setAnalyticsDomain(domain: String?) {
        analyticsDomain = domain
    }

    fun setCrashReportDomain(domain: String?) {
        CrashReporter.log("Crash reports for domain %s", domain)
    }

    fun trackScreen(screenName: String) {
        CrashReporter.log("Analytics screen: %s", screenName)
    }

    fun logScreen(screenName: String) = trackScreen(screenName)

    /** Records that the screen [screenName] was shown. */
    fun logScreenView(screenName: String) = trackScreen(screenName)

    fun logEvent(event: app.analytics.MenuClickEvent) {
        CrashReporter.log("Analytics event: %s", event.name)
    }

    /** Records the event named [eventName]. */
    fun logEvent(eventName: String) {
        CrashReporter.log("Analytics event: %s", eventName)
    }

    fun logScreenEvent(event: ScreenEvent) {
        CrashReporter.log("Analytics event: %s", event.name)
    }

    /** [callback] gets the current hard links now and every new set later. */
    fun register(callback: (Any?) -> Unit) {
        callbacks += callback
        callback(hardLinks)
    }

    fun updateHardLinks(links: List<Any>) {
        hardLinks = links
        callbacks.forEach { it(links) }
    }

    /** Forgets the signed-out user's data. */
    fun clearUser() {
        hardLinks = emptyList()
        CrashReporter.log("Analytics user cleared")
    }
}
