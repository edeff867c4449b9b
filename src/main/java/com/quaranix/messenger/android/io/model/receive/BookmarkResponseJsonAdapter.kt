/*
 * Reads and writes BookmarkResponse as a JSON object with the keys id, targetId and targetType,
 * matched in options order to the branches of fromJson. id must be present and non-null. The two
 * target fields stay null when they are missing or null. toJson writes the three keys in that same
 * order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookmarkResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookmarkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "targetId", "targetType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "targetId")

  override fun fromJson(reader: JsonReader): BookmarkResponse {
    var id: String? = null
    var targetId: String? = null
    var targetType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws here, while a missing id only throws once the whole object has
        // been read.
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        // A repeated targetId key overwrites the earlier value, even back to null.
        1 -> targetId = nullableStringAdapter.fromJson(reader)
        2 -> targetType = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BookmarkResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      targetId = targetId,
      targetType = targetType
    )
  }

  override fun toJson(writer: JsonWriter, value: BookmarkResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("targetId")
    nullableStringAdapter.toJson(writer, value.targetId)
    writer.name("targetType")
    nullableStringAdapter.toJson(writer, value.targetType)
    writer.endObject()
  }

  /**
   * 38 is 21 for the prefix, 16 for "BookmarkResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BookmarkResponse").append(')')
    }
}
