/*
 * Converts TimeTrackingRequest to and from a JSON object with a timestamp string and a nested
 * payload object. The payload goes to the adapter the Moshi instance resolves for
 * TimeTrackingPayloadRequest. That adapter's own required-key checks run while this reader is
 * inside the nested object.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeTrackingRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimeTrackingRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp",
      "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  /**
   * Resolved once when this adapter is built and reused for every payload.
   */
  private val timeTrackingPayloadRequestAdapter: JsonAdapter<TimeTrackingPayloadRequest> =
      moshi.adapter(TimeTrackingPayloadRequest::class.java, emptySet(), "payload")

  override fun fromJson(reader: JsonReader): TimeTrackingRequest {
    var timestamp: String? = null
    var payload: TimeTrackingPayloadRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timestamp = stringAdapter.fromJson(reader)
          if (timestamp == null) {
              throw Util.unexpectedNull("timestamp", "timestamp", reader)
          }
        }
        1 -> {
          // Consumes the whole nested object. An error inside it, such as a missing endTime,
          // propagates out of this fromJson call.
          payload = timeTrackingPayloadRequestAdapter.fromJson(reader)
          if (payload == null) {
              throw Util.unexpectedNull("payload", "payload", reader)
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
    // The two keys are checked only after endObject; for example, an object holding only payload
    // fails here for timestamp.
    return TimeTrackingRequest(
      timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
      payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  /**
   * Writes timestamp first, then hands the writer to the payload adapter, which emits the nested
   * object in place.
   */
  override fun toJson(writer: JsonWriter, value: TimeTrackingRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("payload")
    timeTrackingPayloadRequestAdapter.toJson(writer, value.payload)
    writer.endObject()
  }

  /**
   * 41 = 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TimeTrackingRequest").append(')')
    }
}
