/*
 * Converts AnalyticsSendRequest to and from a JSON object with the required keys timestamp and
 * payload. fromJson walks the object's names and matches each one against options by index. It
 * hands each value to the string adapter or to the adapter Moshi supplies for
 * AnalyticsPayloadRequest. toJson writes both keys in a fixed order with the same two adapters,
 * which are resolved once in the constructor and reused on every call.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalyticsSendRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalyticsSendRequest>() {
  /**
   * selectName returns an index into this list, so the order here must match the when branches in
   * fromJson: 0 is timestamp and 1 is payload.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp",
      "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  private val analyticsPayloadRequestAdapter: JsonAdapter<AnalyticsPayloadRequest> =
      moshi.adapter(AnalyticsPayloadRequest::class.java, emptySet(), "payload")

  override fun fromJson(reader: JsonReader): AnalyticsSendRequest {
    var timestamp: String? = null
    var payload: AnalyticsPayloadRequest? = null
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
          payload = analyticsPayloadRequestAdapter.fromJson(reader)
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
    // A missing key is reported only after the whole object is consumed, while an explicit null
    // has already failed inside the loop. A key given twice keeps its last value, because each
    // branch reassigns the local.
    reader.endObject()
    return AnalyticsSendRequest(
      timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
      payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AnalyticsSendRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("payload")
    analyticsPayloadRequestAdapter.toJson(writer, value.payload)
    writer.endObject()
  }

  /**
   * The capacity is the exact length of the result: 21 characters of prefix, 20 for
   * AnalyticsSendRequest and 1 closing parenthesis make 42.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AnalyticsSendRequest").append(')')
    }
}
