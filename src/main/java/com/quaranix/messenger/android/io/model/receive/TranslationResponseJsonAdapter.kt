/*
 * Converts between JSON and TranslationResponse, whose five fields are all optional. Four strings
 * share one nullable String adapter, and translations uses a Map<String, String> adapter. Since
 * nothing is required, missing or null keys never make fromJson throw, and any field left out
 * stays null. toJson writes the five names in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TranslationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TranslationResponse>() {
  /**
   * The order sets the when indices: language 0, text 1, translations 2, key 3, translation 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "text", "translations", "key",
      "translation")

  /**
   * This adapter is shared by language, text, key and translation, and the name given here only
   * labels errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "language")

  /**
   * The map type is built at runtime, so Moshi's map adapter reads a JSON object into a
   * Map<String, String>. A nested object or array as a value, or a key repeated inside the map,
   * throws.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "translations")

  override fun fromJson(reader: JsonReader): TranslationResponse {
    var language: String? = null
    var text: String? = null
    var translations: Map<String, String>? = null
    var key: String? = null
    var translation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> language = nullableStringAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        // {"translations":{"de":"Hallo"}} yields a one-entry map, while {"translations":null} and
        // a missing key both give null.
        2 -> translations = nullableMapOfStringStringAdapter.fromJson(reader)
        3 -> key = nullableStringAdapter.fromJson(reader)
        4 -> translation = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // The unknown value is skipped whole, so the loop resumes at the next name.
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TranslationResponse(
      language = language,
      text = text,
      translations = translations,
      key = key,
      translation = translation
    )
  }

  override fun toJson(writer: JsonWriter, value: TranslationResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // All five names are written, and null values follow the writer's serializeNulls setting. A
    // null argument throws instead of producing JSON null.
    writer.beginObject()
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("translations")
    nullableMapOfStringStringAdapter.toJson(writer, value.translations)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("translation")
    nullableStringAdapter.toJson(writer, value.translation)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TranslationResponse").append(')')
    }
}
