/*
 * Converts between JSON and TermsResponse: three optional strings read and written through one
 * shared nullable String adapter. A missing, null or unknown key leaves the matching field null.
 * Even an empty object {} parses to a TermsResponse equal to TermsResponse.EMPTY.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TermsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TermsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "url")

  /**
   * This adapter is shared by title, text and url, and the name passed here only labels errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): TermsResponse {
    var title: String? = null
    var text: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An object or array given as title, text or url throws, instead of being skipped the way
        // an unknown name is.
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Repeated keys keep their last value, because each occurrence overwrites the local variable.
    return TermsResponse(
      title = title,
      text = text,
      url = url
    )
  }

  override fun toJson(writer: JsonWriter, value: TermsResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // The names are written in the order title, text, url, and nulls follow the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TermsResponse").append(')')
    }
}
