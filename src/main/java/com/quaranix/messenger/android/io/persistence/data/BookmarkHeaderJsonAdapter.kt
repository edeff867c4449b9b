/*
 * Reads and writes BookmarkHeader as a JSON object whose two string members, targetId and
 * targetType, are both required. An explicit null fails as soon as it is read. An absent member
 * fails only when the object is closed and the constructor arguments are built. Unknown members
 * are skipped.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookmarkHeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookmarkHeader>() {
  private val options: JsonReader.Options = JsonReader.Options.of("targetId",
      "targetType")

  /**
   * One non-null string adapter serves both members.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "targetId")

  override fun fromJson(reader: JsonReader): BookmarkHeader {
    var targetId: String? = null
    var targetType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          targetId = stringAdapter.fromJson(reader)
          if (targetId == null) {
              throw Util.unexpectedNull("targetId", "targetId", reader)
          }
        }
        1 -> {
          targetType = stringAdapter.fromJson(reader)
          if (targetType == null) {
              throw Util.unexpectedNull("targetType", "targetType", reader)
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
    // {"targetId":"x"} throws missingProperty for targetType here; the arguments are checked in
    // order, so an object missing both reports targetId.
    return BookmarkHeader(
      targetId = targetId ?: throw Util.missingProperty("targetId", "targetId", reader),
      targetType = targetType ?: throw Util.missingProperty("targetType", "targetType", reader)
    )
  }

  /**
   * Both members are always written as strings; a null value throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: BookmarkHeader?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("targetId")
    stringAdapter.toJson(writer, value.targetId)
    writer.name("targetType")
    stringAdapter.toJson(writer, value.targetType)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BookmarkHeader").append(')')
    }
}
