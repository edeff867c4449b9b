/*
 * Reads and writes the like details: two required references, target and sender, plus a like count
 * and a creation time. Both references go through one Reference adapter from Moshi, count through
 * an int adapter and created through a long adapter. count and created start at 0 rather than
 * null, so leaving them out is allowed, while sending them as JSON null is not.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebSocketResponse_LikeContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketResponse.LikeContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("target", "sender", "count", "created")

  /**
   * One adapter serves both target and sender even though it was looked up under the name target.
   */
  private val referenceAdapter: JsonAdapter<WebSocketResponse.Reference> =
      moshi.adapter(WebSocketResponse.Reference::class.java, emptySet(),
      "target")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "count")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "created")

  override fun fromJson(reader: JsonReader): WebSocketResponse.LikeContent {
    var target: WebSocketResponse.Reference? = null
    var sender: WebSocketResponse.Reference? = null
    // Starting at 0 mirrors the model defaults: if the key never appears the value stays 0 and is
    // passed through unchanged.
    var count: Int? = 0
    var created: Long? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          target = referenceAdapter.fromJson(reader)
          if (target == null) {
              throw Util.unexpectedNull("target", "target", reader)
          }
        }
        1 -> {
          sender = referenceAdapter.fromJson(reader)
          if (sender == null) {
              throw Util.unexpectedNull("sender", "sender", reader)
          }
        }
        2 -> {
          count = intAdapter.fromJson(reader)
          if (count == null) {
              throw Util.unexpectedNull("count", "count", reader)
          }
        }
        3 -> {
          // created is read as a Long, so values beyond the Int range are kept.
          created = longAdapter.fromJson(reader)
          if (created == null) {
              throw Util.unexpectedNull("created", "created", reader)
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
    // For an object with target id a and sender id b only, this gives count 0 and created 0;
    // dropping sender makes this call throw.
    return WebSocketResponse.LikeContent(
      target = target ?: throw Util.missingProperty("target", "target", reader),
      sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
      count = count ?: 0,
      created = created ?: 0
    )
  }

  override fun toJson(writer: JsonWriter, value: WebSocketResponse.LikeContent?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("target")
    referenceAdapter.toJson(writer, value.target)
    writer.name("sender")
    referenceAdapter.toJson(writer, value.sender)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("created")
    longAdapter.toJson(writer, value.created)
    writer.endObject()
  }

  /**
   * Capacity 51 is the 21-character prefix, the 29-character dotted name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("WebSocketResponse.LikeContent").append(')')
    }
}
