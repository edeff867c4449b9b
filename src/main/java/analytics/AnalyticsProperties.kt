package analytics

import org.json.JSONObject

/**
 * The properties sent with an analytics event.
 */
object AnalyticsProperties {
    /** The entries of [properties] as the JSON object the tracker sends; null values are left out. */
    @JvmStatic
    fun fromMap(properties: Map<String, Any?>): JSONObject {
        val json = JSONObject()
        for ((key, value) in properties) {
            if (value != null) json.put(key, value)
        }
        return json
    }
}
