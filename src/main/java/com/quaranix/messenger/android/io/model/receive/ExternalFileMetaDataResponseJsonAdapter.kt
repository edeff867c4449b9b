/*
 * Converts external file metadata between its data class and a JSON object with the keys
 * webViewLink, name and mimeType. All three values are nullable strings and share one Moshi string
 * adapter. A key missing from the input leaves its property null, and unknown keys are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalFileMetaDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExternalFileMetaDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("webViewLink", "name", "mimeType")

  /**
   * One adapter serves all three fields because they share a type; the webViewLink label only
   * names the field in an error if the adapter lookup fails.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "webViewLink")

  override fun fromJson(reader: JsonReader): ExternalFileMetaDataResponse {
    var webViewLink: String? = null
    var name: String? = null
    var mimeType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> webViewLink = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> mimeType = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExternalFileMetaDataResponse(
      webViewLink = webViewLink,
      name = name,
      mimeType = mimeType
    )
  }

  override fun toJson(writer: JsonWriter, value: ExternalFileMetaDataResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("webViewLink")
    nullableStringAdapter.toJson(writer, value.webViewLink)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("mimeType")
    nullableStringAdapter.toJson(writer, value.mimeType)
    writer.endObject()
  }

  /**
   * The capacity 50 is the exact result length: 21 characters of prefix, 28 of the class name and
   * 1 closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ExternalFileMetaDataResponse").append(')')
    }
}
