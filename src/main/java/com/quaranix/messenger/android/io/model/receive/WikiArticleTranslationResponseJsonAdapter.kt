/*
 * Reads and writes WikiArticleTranslationResponse as a JSON object with "language" and "title"
 * keys. language is required: an explicit null throws while the object is being read, and a
 * missing key throws after it ends. title may be null or missing. Unrecognised keys are skipped,
 * and toJson writes both fields.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WikiArticleTranslationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WikiArticleTranslationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language", "title")

  /**
   * The non-null string adapter is used only for language; title goes through the nullable one
   * below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): WikiArticleTranslationResponse {
    var language: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The check runs immediately, so {"language":null} fails at that value, before the rest of
        // the object is read.
        0 -> {
          language = stringAdapter.fromJson(reader)
          if (language == null) {
              throw Util.unexpectedNull("language", "language", reader)
          }
        }
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"title":"x"}, language is still null here and missingProperty is thrown.
    return WikiArticleTranslationResponse(
      language = language ?: throw Util.missingProperty("language", "language", reader),
      title = title
    )
  }

  /**
   * Rejects a null translation rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: WikiArticleTranslationResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  /**
   * 52 = 21 + 30 + 1 characters.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("WikiArticleTranslationResponse").append(')')
    }
}
