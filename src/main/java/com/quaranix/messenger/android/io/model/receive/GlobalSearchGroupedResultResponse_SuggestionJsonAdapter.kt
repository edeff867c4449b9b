/*
 * Reads and writes a search suggestion, a JSON object whose only field "text" is an optional
 * string. fromJson takes "text" through a nullable string adapter, skips any other name, and
 * builds the Suggestion. toJson writes "text" back.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GlobalSearchGroupedResultResponse_SuggestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalSearchGroupedResultResponse.Suggestion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun fromJson(reader: JsonReader): GlobalSearchGroupedResultResponse.Suggestion {
    // Null when "text" is absent or null, so both {} and {"text":null} give Suggestion(text =
    // null).
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalSearchGroupedResultResponse.Suggestion(
      text = text
    )
  }

  /**
   * Throws for a null Suggestion rather than writing JSON null. Wrap the adapter with nullSafe()
   * to write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value: GlobalSearchGroupedResultResponse.Suggestion?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("GlobalSearchGroupedResultResponse.Suggestion").append(')')
    }
}
