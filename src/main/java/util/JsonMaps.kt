/*
 * Converts string maps to and from JSON through one shared Moshi adapter; null stays null.
 */
package util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

private val stringMapAdapter: JsonAdapter<Map<String, String>> = Moshi.Builder().build()
    .adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))

fun stringMapToJson(map: Map<String, String>?): String? = map?.let { stringMapAdapter.toJson(it) }

/**
 * Malformed JSON or non-string values make Moshi throw.
 */
fun jsonToStringMap(json: String?): Map<String, String>? = json?.let { stringMapAdapter.fromJson(it) }
