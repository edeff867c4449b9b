/*
 * Reads and writes a NewsOriginalAuthor as a JSON object with one required string key,
 * "displayName". Unknown keys are skipped, and a repeated key keeps its last value. toJson throws
 * on a null author instead of writing JSON null.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsOriginalAuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsOriginalAuthor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("displayName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  override fun fromJson(reader: JsonReader): NewsOriginalAuthor {
    var displayName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayName = stringAdapter.fromJson(reader)
          // An explicit null is rejected as soon as it is read, rather than when the object ends.
          if (displayName == null) {
              throw Util.unexpectedNull("displayName", "displayName", reader)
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
    // This is reached only after endObject, so an object without "displayName", even {}, fails
    // here with a missing-property error.
    return NewsOriginalAuthor(
      displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NewsOriginalAuthor?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.endObject()
  }

  /**
   * 40 is the exact length: 21 for the prefix, 18 for the name and 1 more.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NewsOriginalAuthor").append(')')
    }
}
