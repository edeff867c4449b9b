/*
 * Converts the file like event to and from JSON, where content is the sole recognised key and
 * carries the like details. Parsing delegates content to Moshi's LikeContent adapter, ignores
 * other names and tolerates content being absent or null, which leaves it null in the result;
 * writing emits just the content name and value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebSocketResponse_FileLikeWebSocketResponse_LikeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketResponse.FileLikeWebSocketResponse.LikeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * Looked up from Moshi once per adapter instance; failures inside the nested like object abort
   * the whole parse.
   */
  private val nullableLikeContentAdapter: JsonAdapter<WebSocketResponse.LikeContent?> =
      moshi.adapter(WebSocketResponse.LikeContent::class.java, emptySet(),
      "content")

  override fun fromJson(reader: JsonReader): WebSocketResponse.FileLikeWebSocketResponse.LikeResponse {
    var content: WebSocketResponse.LikeContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = nullableLikeContentAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebSocketResponse.FileLikeWebSocketResponse.LikeResponse(
      content = content
    )
  }

  /**
   * Throws on a null response rather than writing JSON null; wrap with nullSafe when null is
   * possible.
   */
  override fun toJson(writer: JsonWriter, value: WebSocketResponse.FileLikeWebSocketResponse.LikeResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("content")
    nullableLikeContentAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  /**
   * Capacity 78 is the 21-character prefix, the 56-character dotted name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("WebSocketResponse.FileLikeWebSocketResponse.LikeResponse").append(')')
    }
}
