/*
 * Reads and writes NotificationTargetResponse as an object with an optional name and a required
 * params object. params is handed to Moshi's adapter for NotificationTargetParamsResponse, and
 * fromJson fails if params is absent or null, because the constructor takes no null there.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationTargetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationTargetResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "params")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The adapter type is non-null, matching the non-null params property.
   */
  private val notificationTargetParamsResponseAdapter: JsonAdapter<NotificationTargetParamsResponse> =
      moshi.adapter(NotificationTargetParamsResponse::class.java, emptySet(),
      "params")

  override fun fromJson(reader: JsonReader): NotificationTargetResponse {
    var name: String? = null
    var params: NotificationTargetParamsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> {
          // A JSON null for params fails right here, while an absent params fails after the loop;
          // for example, {"name":"x"} throws the missing-property error.
          params = notificationTargetParamsResponseAdapter.fromJson(reader)
          if (params == null) {
              throw Util.unexpectedNull("params", "params", reader)
          }
        }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationTargetResponse(
      name = name,
      params = params ?: throw Util.missingProperty("params", "params", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NotificationTargetResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("params")
    notificationTargetParamsResponseAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  /**
   * The capacity 48 is 21 for the prefix, 26 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationTargetResponse").append(')')
    }
}
