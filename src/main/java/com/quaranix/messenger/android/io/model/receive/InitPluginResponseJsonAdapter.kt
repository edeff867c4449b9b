/*
 * Reads and writes the plugin initialisation reply, a JSON object with one optional string
 * "token". fromJson picks out "token", skips anything else, and builds InitPluginResponse. toJson
 * writes "token" back.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InitPluginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitPluginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun fromJson(reader: JsonReader): InitPluginResponse {
    // Stays null when the key is absent or null, so callers must handle a reply without a token.
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InitPluginResponse(
      token = token
    )
  }

  /**
   * Writes the "token" name even when the token is null. The writer's serializeNulls setting
   * decides whether it appears.
   */
  override fun toJson(writer: JsonWriter, value: InitPluginResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InitPluginResponse").append(')')
    }
}
