/*
 * Maps the timeline item carried by item events to JSON: a required id, an optional token and
 * optional data whose shape is handled by the adapter Moshi supplies for TimelineData. fromJson
 * fills the three values in whatever order the keys arrive, rejects a null id at once and a
 * missing id after the object closes; toJson writes id, token and data in that order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebSocketResponse_ItemContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketResponse.ItemContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "token", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * Any failure inside the data object comes from the TimelineData adapter and aborts parsing the
   * whole item.
   */
  private val nullableTimelineDataAdapter: JsonAdapter<TimelineData?> =
      moshi.adapter(TimelineData::class.java, emptySet(),
      "data")

  override fun fromJson(reader: JsonReader): WebSocketResponse.ItemContent {
    var id: String? = null
    var token: String? = null
    var data: TimelineData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> token = nullableStringAdapter.fromJson(reader)
        2 -> data = nullableTimelineDataAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an object with id 7 and data set to null, this builds an item with id 7 and both token
    // and data null.
    return WebSocketResponse.ItemContent(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      token = token,
      data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: WebSocketResponse.ItemContent?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("data")
    nullableTimelineDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * Capacity 51 is the 21-character prefix, the 29-character dotted name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("WebSocketResponse.ItemContent").append(')')
    }
}
