/*
 * Maps the JSON key "activeLanguages" to the languages property and back; an absent key falls back
 * to an empty list.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActiveLanguagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveLanguages>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activeLanguages")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "languages")

  override fun fromJson(reader: JsonReader): ActiveLanguages {
    // Starting at emptyList is what makes an absent key valid. Only an explicit null is refused,
    // and its error names both languages and activeLanguages.
    var languages: List<String>? = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          languages = listOfStringAdapter.fromJson(reader)
          if (languages == null) {
              throw Util.unexpectedNull("languages", "activeLanguages", reader)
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
    // languages cannot be null at this point, so the fallback only repeats the default.
    return ActiveLanguages(
      languages = languages ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value: ActiveLanguages?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    // The list is written under the JSON name, not the property name, so the output reads back
    // through this same adapter.
    writer.name("activeLanguages")
    listOfStringAdapter.toJson(writer, value.languages)
    writer.endObject()
  }

  /**
   * 37 is 21 for the prefix, 15 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ActiveLanguages").append(')')
    }
}
