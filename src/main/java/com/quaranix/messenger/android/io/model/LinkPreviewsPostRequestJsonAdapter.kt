/*
 * Reads and writes the links request as an object with a single "urls" array, and hands the array
 * to Moshi's List<String> adapter.
 */
package com.quaranix.messenger.android.io.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LinkPreviewsPostRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkPreviewsPostRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("urls")

  /**
   * Types.newParameterizedType keeps the String element type, so the list adapter reads each
   * element as a string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "urls")

  override fun fromJson(reader: JsonReader): LinkPreviewsPostRequest {
    var urls: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails here, and an absent "urls" fails after endObject with a
          // missing-property error, so an empty array is the only way to send no links.
          urls = listOfStringAdapter.fromJson(reader)
          if (urls == null) {
              throw Util.unexpectedNull("urls", "urls", reader)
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
    return LinkPreviewsPostRequest(
      urls = urls ?: throw Util.missingProperty("urls", "urls", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LinkPreviewsPostRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("urls")
    listOfStringAdapter.toJson(writer, value.urls)
    writer.endObject()
  }

  /**
   * The capacity 45 is 21 for the prefix, 23 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LinkPreviewsPostRequest").append(')')
    }
}
