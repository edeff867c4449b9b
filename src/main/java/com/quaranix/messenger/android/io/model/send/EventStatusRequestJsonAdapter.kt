/*
 * Converts EventStatusRequest to and from a JSON object with one required string field, status.
 * fromJson reads keys until the object ends, then builds the request after endObject. toJson
 * writes the same key through the same stringAdapter.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventStatusRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): EventStatusRequest {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for status and -1 for any other key; a repeated status key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
              throw Util.unexpectedNull("status", "status", reader)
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
    return EventStatusRequest(
      status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EventStatusRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * The capacity of 40 is the exact length: 21 characters for GeneratedJsonAdapter( plus 18 for
   * the class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EventStatusRequest").append(')')
    }
}
