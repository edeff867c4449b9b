/*
 * Converts LinkPreviewResponse to and from a JSON object, reading each name by its position in
 * options and passing the value to one of the two String adapters. fromJson keeps each field in a
 * local and builds the object only after the object closes, so a missing url is reported at the
 * end. toJson writes all five names in a fixed order.
 */
package com.quaranix.messenger.android.io.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkPreviewResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkPreviewResponse>() {
  /**
   * Each name's index in this list is its case number in fromJson, so reordering the list means
   * reordering the cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "title", "description", "imageUrl", "tld")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): LinkPreviewResponse {
    var url: String? = null
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var tld: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for url fails here, and an absent url fails after the loop with a
          // missing-property error. A repeated url keeps its last value.
          url = stringAdapter.fromJson(reader)
          if (url == null) {
              throw Util.unexpectedNull("url", "url", reader)
          }
        }
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> imageUrl = nullableStringAdapter.fromJson(reader)
        4 -> tld = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Skipping the value moves the reader on to the next name, so extra fields from the
              // backend are ignored.
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkPreviewResponse(
      url = url ?: throw Util.missingProperty("url", "url", reader),
      title = title,
      description = description,
      imageUrl = imageUrl,
      tld = tld
    )
  }

  override fun toJson(writer: JsonWriter, value: LinkPreviewResponse?) {
    if (value == null) {
        // Null values are refused here; Moshi's nullSafe wrapper handles them before this adapter
        // sees them.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("tld")
    nullableStringAdapter.toJson(writer, value.tld)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the class name and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LinkPreviewResponse").append(')')
    }
}
