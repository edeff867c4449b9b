package app.sync

import com.squareup.moshi.JsonAdapter

/**
 * Writes [value] with an adapter injected without its type, e.g. the profile fields adapter.
 */
@Suppress("UNCHECKED_CAST")
internal fun JsonAdapter<*>.toJson(value: Any?): String = (this as JsonAdapter<Any?>).toJson(value)
