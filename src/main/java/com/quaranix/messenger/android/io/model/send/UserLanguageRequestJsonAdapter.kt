/*
 * Converts UserLanguageRequest to and from a JSON object with one required string key, language.
 * Other keys are skipped on read.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserLanguageRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserLanguageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  override fun fromJson(reader: JsonReader): UserLanguageRequest {
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is language. A repeated language key overwrites the earlier value, so the last one
      // wins.
      when (reader.selectName(options)) {
        0 -> {
          language = stringAdapter.fromJson(reader)
          // A JSON null is an error of its own, distinct from a missing key. Its message names the
          // key and the reader's current path.
          if (language == null) {
              throw Util.unexpectedNull("language", "language", reader)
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
    // {} reaches here with language still null and throws a missing property error.
    return UserLanguageRequest(
      language = language ?: throw Util.missingProperty("language", "language", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserLanguageRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.endObject()
  }

  /**
   * 41 = 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserLanguageRequest").append(')')
    }
}
