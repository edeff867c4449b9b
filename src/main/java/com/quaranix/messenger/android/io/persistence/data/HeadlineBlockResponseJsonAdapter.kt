/*
 * Reads and writes a HeadlineBlockResponse as a JSON object whose only known key is "data", a map
 * from names to values of any JSON type. Every other key, such as a "type" field, is skipped. When
 * "data" is absent, the block is built with a null map instead of failing.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HeadlineBlockResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeadlineBlockResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Map values come back as Moshi's plain types; for example, {"level":2} yields 2.0 as a Double,
   * and nested objects become maps.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
      "data")

  override fun fromJson(reader: JsonReader): HeadlineBlockResponse {
    var data: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HeadlineBlockResponse(
      data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: HeadlineBlockResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("data")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 43 is the exact length: 21 for the prefix, 21 for the name and 1 more.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HeadlineBlockResponse").append(')')
    }
}
