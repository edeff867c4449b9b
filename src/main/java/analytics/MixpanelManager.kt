/*
 * Writes analytics events to the crash reporter's log and sends nothing. Each public method builds
 * an event name and, where it has them, a JSONObject of properties, then passes both to the one
 * private log method. No state is kept, so the methods can be called in any order.
 */
package analytics

import logging.CrashReporter
import org.json.JSONObject

/**
 * Product analytics stand-in: events are written to the log, not sent anywhere.
 */
class MixpanelManager {

    fun track(event: String) = log(event, null)

    fun sendEvent(event: String, properties: JSONObject?) = log(event, properties)

    fun trackScreen(screen: String) = log("Screen viewed", JSONObject().put("screen", screen))

    fun trackStateChange(state: String) = log("State changed", JSONObject().put("state", state))

    /**
     * Reaction, like and tapped timeline like all carry the same targetId and targetType keys, and
     * only the event name tells them apart.
     */
    fun trackReaction(targetId: String, targetType: String) =
        log("Reaction", JSONObject().put("targetId", targetId).put("targetType", targetType))

    fun trackLike(targetId: String, targetType: String) =
        log("Like", JSONObject().put("targetId", targetId).put("targetType", targetType))

    fun trackTappedTimelineLike(targetId: String, targetType: String) =
        log("Timeline like tapped", JSONObject().put("targetId", targetId).put("targetType", targetType))

    fun trackSeenTimelineLikes(targetId: String) = log("Timeline likes seen", JSONObject().put("targetId", targetId))

    private fun log(event: String, properties: JSONObject?) {
        // A null properties object is logged as an empty string, so the format always gets both of
        // its arguments.
        CrashReporter.log("Analytics: %s %s", event, properties?.toString() ?: "")
    }
}
