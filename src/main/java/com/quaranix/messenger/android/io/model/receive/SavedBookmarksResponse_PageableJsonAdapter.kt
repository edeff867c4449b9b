/*
 * Reads and writes SavedBookmarksResponse.Pageable as a JSON object of two integers, pageNumber
 * and pageSize, both handled by one Int adapter. A missing key leaves 0, an explicit null throws,
 * and any other key is skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavedBookmarksResponse_PageableJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedBookmarksResponse.Pageable>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pageNumber", "pageSize")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pageNumber")

  override fun fromJson(reader: JsonReader): SavedBookmarksResponse.Pageable {
    // Both values start at 0 to match Pageable's defaults, so {"pageSize":20} gives pageNumber 0
    // and pageSize 20.
    var pageNumber: Int? = 0
    var pageSize: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON number that is not a whole int, such as 1.5, is rejected by Moshi's Int adapter
          // rather than rounded.
          pageNumber = intAdapter.fromJson(reader)
          if (pageNumber == null) {
              throw Util.unexpectedNull("pageNumber", "pageNumber", reader)
          }
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader)
          if (pageSize == null) {
              throw Util.unexpectedNull("pageSize", "pageSize", reader)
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
    return SavedBookmarksResponse.Pageable(
      pageNumber = pageNumber ?: 0,
      pageSize = pageSize ?: 0
    )
  }

  override fun toJson(writer: JsonWriter, value: SavedBookmarksResponse.Pageable?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("pageNumber")
    intAdapter.toJson(writer, value.pageNumber)
    writer.name("pageSize")
    intAdapter.toJson(writer, value.pageSize)
    writer.endObject()
  }

  /**
   * 53 is the exact length of the text: a 21-character prefix, the 31-character type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SavedBookmarksResponse.Pageable").append(')')
    }
}
