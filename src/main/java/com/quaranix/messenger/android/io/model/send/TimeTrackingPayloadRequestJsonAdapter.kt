/*
 * Converts TimeTrackingPayloadRequest to and from a JSON object whose three keys, startTime,
 * endTime and clientType, are all required strings. fromJson stores each key as it meets it, in
 * any order, and checks that all are present only after the object closes. toJson writes the keys
 * in that same fixed order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeTrackingPayloadRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimeTrackingPayloadRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startTime",
      "endTime",
      "clientType")

  /**
   * This one adapter is shared by all three keys. The startTime name passed to Moshi does not stop
   * its use for endTime and clientType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startTime")

  override fun fromJson(reader: JsonReader): TimeTrackingPayloadRequest {
    var startTime: String? = null
    var endTime: String? = null
    var clientType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No format is checked: any JSON string is kept as it is, so the two times are neither
          // parsed nor compared.
          startTime = stringAdapter.fromJson(reader)
          if (startTime == null) {
              throw Util.unexpectedNull("startTime", "startTime", reader)
          }
        }
        1 -> {
          endTime = stringAdapter.fromJson(reader)
          if (endTime == null) {
              throw Util.unexpectedNull("endTime", "endTime", reader)
          }
        }
        2 -> {
          clientType = stringAdapter.fromJson(reader)
          if (clientType == null) {
              throw Util.unexpectedNull("clientType", "clientType", reader)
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
    // If a key repeats, the last occurrence wins, because each branch reassigns its local. If a
    // key is absent, the matching missing property error is thrown here.
    return TimeTrackingPayloadRequest(
      startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
      endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
      clientType = clientType ?: throw Util.missingProperty("clientType", "clientType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TimeTrackingPayloadRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("startTime")
    stringAdapter.toJson(writer, value.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, value.endTime)
    writer.name("clientType")
    stringAdapter.toJson(writer, value.clientType)
    writer.endObject()
  }

  /**
   * 48 = 21 + 26 + 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TimeTrackingPayloadRequest").append(')')
    }
}
