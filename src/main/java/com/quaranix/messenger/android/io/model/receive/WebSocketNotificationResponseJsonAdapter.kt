/*
 * Converts the notification event body, with optional id and typeName strings, to and from JSON.
 * Both fields share one nullable string adapter, so neither a missing key nor a JSON null is an
 * error, and an empty object parses to a response with both fields null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebSocketNotificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketNotificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "typeName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): WebSocketNotificationResponse {
    var id: String? = null
    var typeName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, even with null.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> typeName = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebSocketNotificationResponse(
      id = id,
      typeName = typeName
    )
  }

  /**
   * The null check guards only the response itself; its null fields are handed to the nullable
   * adapter unchanged.
   */
  override fun toJson(writer: JsonWriter, value: WebSocketNotificationResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value.typeName)
    writer.endObject()
  }

  /**
   * Capacity 51 fits the 21-character prefix, the 29-character name and the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("WebSocketNotificationResponse").append(')')
    }
}
