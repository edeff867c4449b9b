/*
 * Reads and writes BookmarkContent, whose only key, "content", holds a JSON array that is read and
 * written through the List<BookmarkResponse> adapter obtained from Moshi. Any other key is skipped
 * on reading.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BookmarkContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookmarkContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val listOfBookmarkResponseAdapter: JsonAdapter<List<BookmarkResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BookmarkResponse::class.java), emptySet(),
      "content")

  override fun fromJson(reader: JsonReader): BookmarkContent {
    // Starting from an empty list makes a missing "content" key produce an empty list, while an
    // explicit null throws below.
    var content: List<BookmarkResponse>? = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = listOfBookmarkResponseAdapter.fromJson(reader)
          if (content == null) {
              throw Util.unexpectedNull("content", "content", reader)
          }
        }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Skipping both the unmatched name and its value keeps unknown keys from breaking
              // parsing.
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BookmarkContent(
      content = content ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value: BookmarkContent?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("content")
    listOfBookmarkResponseAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  /**
   * 37 is 21 for the prefix, 15 for "BookmarkContent" and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BookmarkContent").append(')')
    }
}
