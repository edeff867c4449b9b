/*
 * Reads and writes MaintenanceResponse as a JSON object with the keys enabled, headline and
 * message. enabled starts at false and, when present, must be a non-null boolean. headline and
 * message stay null when missing or null. toJson writes all three keys.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MaintenanceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MaintenanceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "headline", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  /**
   * This adapter is shared by headline and message.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "headline")

  override fun fromJson(reader: JsonReader): MaintenanceResponse {
    // {"headline":"Down"} gives enabled false with that headline. {"enabled":null} throws rather
    // than meaning false.
    var enabled: Boolean? = false
    var headline: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader)
          if (enabled == null) {
              throw Util.unexpectedNull("enabled", "enabled", reader)
          }
        }
        // headline and message have no null check, so a JSON null leaves them null.
        1 -> headline = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MaintenanceResponse(
      enabled = enabled ?: false,
      headline = headline,
      message = message
    )
  }

  /**
   * A null response throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: MaintenanceResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value.headline)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * 41 = 21 for the prefix + 19 for MaintenanceResponse + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MaintenanceResponse").append(')')
    }
}
