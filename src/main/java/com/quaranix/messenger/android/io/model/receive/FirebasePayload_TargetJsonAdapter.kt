/*
 * Converts a push message target to and from FirebasePayload.Target; in JSON it is an object
 * holding a params map. The params object is read as a map from string keys to string values, and
 * any other top-level key is skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FirebasePayload_TargetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FirebasePayload.Target>() {
  private val options: JsonReader.Options = JsonReader.Options.of("params")

  /**
   * Because the value type is String, a params entry whose value is a nested object, an array or a
   * boolean makes the read fail.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "params")

  override fun fromJson(reader: JsonReader): FirebasePayload.Target {
    // Stays null when params is absent, so callers get null rather than an empty map.
    var params: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> params = nullableMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirebasePayload.Target(
      params = params
    )
  }

  override fun toJson(writer: JsonWriter, value: FirebasePayload.Target?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("params")
    nullableMapOfStringStringAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  /**
   * 44 is the exact output length: 21 prefix characters, 22 for FirebasePayload.Target and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FirebasePayload.Target").append(')')
    }
}
