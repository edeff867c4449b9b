/*
 * Converts TranslateRequest to and from a JSON object with required sourceLanguage and
 * targetLanguage strings and an optional text string. fromJson reads keys in any order and leaves
 * text null when it is absent or null. It checks the two language keys after the object closes.
 * toJson writes all three keys in order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranslateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TranslateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sourceLanguage",
      "targetLanguage",
      "text")

  /**
   * Shared by sourceLanguage and targetLanguage, both of which reject null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sourceLanguage")

  /**
   * A separate nullable adapter for text, the one key whose null is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  override fun fromJson(reader: JsonReader): TranslateRequest {
    var sourceLanguage: String? = null
    var targetLanguage: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sourceLanguage = stringAdapter.fromJson(reader)
          if (sourceLanguage == null) {
              throw Util.unexpectedNull("sourceLanguage", "sourceLanguage", reader)
          }
        }
        1 -> {
          targetLanguage = stringAdapter.fromJson(reader)
          if (targetLanguage == null) {
              throw Util.unexpectedNull("targetLanguage", "targetLanguage", reader)
          }
        }
        // text has no checks, so {"sourceLanguage":"en","targetLanguage":"de"} yields text = null,
        // the same as an explicit "text":null.
        2 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TranslateRequest(
      sourceLanguage = sourceLanguage ?: throw Util.missingProperty("sourceLanguage",
          "sourceLanguage", reader),
      targetLanguage = targetLanguage ?: throw Util.missingProperty("targetLanguage",
          "targetLanguage", reader),
      text = text
    )
  }

  override fun toJson(writer: JsonWriter, value: TranslateRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("sourceLanguage")
    stringAdapter.toJson(writer, value.sourceLanguage)
    writer.name("targetLanguage")
    stringAdapter.toJson(writer, value.targetLanguage)
    writer.name("text")
    // The nullable adapter writes a null text as a JSON null. With serializeNulls off, the writer
    // leaves the key out entirely.
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  /**
   * 38 = 21 + 16 + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TranslateRequest").append(')')
    }
}
