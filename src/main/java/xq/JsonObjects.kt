package xq

import org.json.JSONObject

/** The map as a JSON object for the analytics events; null values are left out. */
fun Map<String, *>.toJsonObject(): JSONObject {
    val json = JSONObject()
    for ((key, value) in this) {
        if (value != null) json.put(key, value)
    }
    return json
}
