/*
 * Reads and writes RelevantShareResponse as a JSON object with the keys id, data, shareable,
 * unread and stickyExpiry. The nullable fields are passed straight through. The two booleans
 * reject an explicit null, but when their keys are missing they fall back to the defaults of a
 * default-constructed instance. The key order here and in toJson differs from the constructor's
 * parameter order, which does no harm because values are matched by name.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RelevantShareResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelevantShareResponse>() {
  /**
   * The when branches in fromJson rely on these indexes: 0 is id, 1 is data, 2 is shareable, 3 is
   * unread and 4 is stickyExpiry.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data", "shareable", "unread", "stickyExpiry")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableTimelineDataAdapter: JsonAdapter<TimelineData?> =
      moshi.adapter(TimelineData::class.java, emptySet(),
      "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "shareable")

  /**
   * Long::class.javaObjectType asks Moshi for the boxed Long adapter, so a JSON null can come back
   * as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "stickyExpiry")

  override fun fromJson(reader: JsonReader): RelevantShareResponse {
    var id: String? = null
    var data: TimelineData? = null
    // Null here means the key was never seen, because an explicit JSON null for either boolean
    // throws before anything is assigned.
    var shareable: Boolean? = null
    var unread: Boolean? = null
    var stickyExpiry: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> data = nullableTimelineDataAdapter.fromJson(reader)
        2 -> shareable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareable",
            "shareable", reader)
        3 -> unread = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unread",
            "unread", reader)
        4 -> stickyExpiry = nullableLongAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fallbacks come from the class itself, so changing a default there also changes parsing;
    // for example, {"id":"a"} gives shareable true and unread false.
    val defaults = RelevantShareResponse()
    return RelevantShareResponse(
      id = id,
      shareable = shareable ?: defaults.shareable,
      unread = unread ?: defaults.unread,
      stickyExpiry = stickyExpiry,
      data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: RelevantShareResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("data")
    nullableTimelineDataAdapter.toJson(writer, value.data)
    writer.name("shareable")
    booleanAdapter.toJson(writer, value.shareable)
    writer.name("unread")
    booleanAdapter.toJson(writer, value.unread)
    writer.name("stickyExpiry")
    nullableLongAdapter.toJson(writer, value.stickyExpiry)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RelevantShareResponse").append(')')
    }
}
