package com.quaranix.messenger.android.feature.onboard.weblogin

/**
 * The data part of a message the web login page posts to the app: its fields as the page sent
 * them (strings, numbers, booleans, lists or nested objects).
 */
class JsData(val values: Map<String, Any?> = emptyMap()) {

    /** The text of field [key], or null. */
    fun string(key: String): String? = values[key]?.toString()

    override fun equals(other: Any?): Boolean = other is JsData && other.values == values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = "JsData($values)"
}
