/*
 * Reads and writes LanguageMapping as a JSON object with one key, languageMappings. fromJson
 * collects the value in a local while scanning names and builds the object after endObject. toJson
 * writes the key and passes the map to an adapter that Moshi supplies at construction.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LanguageMappingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LanguageMapping>() {
  /**
   * The position of each name in this list is the branch number that selectName returns in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("languageMappings")

  private val nullableMapOfStringMappingAdapter: JsonAdapter<Map<String, LanguageMapping.Mapping>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, LanguageMapping.Mapping::class.java), emptySet(),
      "languageMappings")

  override fun fromJson(reader: JsonReader): LanguageMapping {
    var languageMappings: Map<String, LanguageMapping.Mapping>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When no name matches, selectName returns -1 and does not consume the name. The -1 branch
      // must therefore skip both the name and the value.
      when (reader.selectName(options)) {
        // A missing key and a JSON null both leave the property null. A repeated key keeps the
        // last value read.
        0 -> languageMappings = nullableMapOfStringMappingAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LanguageMapping(
      languageMappings = languageMappings
    )
  }

  override fun toJson(writer: JsonWriter, value: LanguageMapping?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("languageMappings")
    nullableMapOfStringMappingAdapter.toJson(writer, value.languageMappings)
    writer.endObject()
  }

  /**
   * 37 is the exact length of the label: 21 for the prefix, 15 for LanguageMapping and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LanguageMapping").append(')')
    }
}
