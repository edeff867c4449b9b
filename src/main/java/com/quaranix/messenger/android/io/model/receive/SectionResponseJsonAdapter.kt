/*
 * Converts SectionResponse to and from a JSON object with a required name and an optional fields
 * list. fields is typed as a list of string-keyed maps whose values can be of any type. Each
 * field's contents therefore pass through Moshi's adapter for Any rather than a fixed class.
 * Unknown keys are skipped, and the section is built after endObject.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SectionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "fields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableListOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)), emptySet(),
      "fields")

  override fun fromJson(reader: JsonReader): SectionResponse {
    var name: String? = null
    var fields: List<Map<String, Any>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> fields = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // name is the only required key: {"fields":[]} throws a missing-property error, while
    // {"name":"a"} yields fields null.
    return SectionResponse(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      fields = fields
    )
  }

  override fun toJson(writer: JsonWriter, value: SectionResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("fields")
    nullableListOfMapOfStringAnyAdapter.toJson(writer, value.fields)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SectionResponse").append(')')
    }
}
