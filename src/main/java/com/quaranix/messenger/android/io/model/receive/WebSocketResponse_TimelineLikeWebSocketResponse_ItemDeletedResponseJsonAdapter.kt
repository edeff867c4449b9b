/*
 * Maps WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse to and from a JSON
 * object carrying an optional "content" field. That field is decoded and encoded by the adapter
 * Moshi supplies for WebSocketResponse.ItemContent. A missing key and an explicit JSON null both
 * leave content null, so no input object is rejected for lacking it. Unrecognised keys are
 * consumed and ignored, and writing always emits the one content field.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebSocketResponse_TimelineLikeWebSocketResponse_ItemDeletedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableItemContentAdapter: JsonAdapter<WebSocketResponse.ItemContent?> =
      moshi.adapter(WebSocketResponse.ItemContent::class.java, emptySet(),
      "content")

  override fun fromJson(reader: JsonReader): WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse {
    var content: WebSocketResponse.ItemContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any failure inside the ItemContent adapter propagates out of this method unchanged. A
        // repeated key overwrites the earlier value.
        0 -> content = nullableItemContentAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse(
      content = content
    )
  }

  override fun toJson(writer: JsonWriter, value: WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse?) {
    if (value == null) {
        // Null is rejected here instead of being written as JSON null; a nullable caller has to
        // wrap this adapter.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("content")
    // content may be null; in that case the output depends on whether the writer serializes nulls.
    nullableItemContentAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(89) {
      append("GeneratedJsonAdapter(").append("WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse").append(')')
    }
}
