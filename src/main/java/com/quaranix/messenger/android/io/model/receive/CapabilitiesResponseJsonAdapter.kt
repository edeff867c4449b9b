/*
 * Reads and writes CapabilitiesResponse, whose single "preview" key holds a JSON object mapping
 * strings to booleans. fromJson leaves preview null when the key is absent or null and skips other
 * keys, and toJson writes the one key.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CapabilitiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CapabilitiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("preview")

  /**
   * javaObjectType gives the boxed Boolean class, since a type argument of a parameterized type
   * cannot be the primitive boolean.
   */
  private val nullableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType), emptySet(),
      "preview")

  override fun fromJson(reader: JsonReader): CapabilitiesResponse {
    var preview: Map<String, Boolean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // preview is the only optional field, so there is no null check; toPreviewCapabilityMap
        // turns a null map into an empty one.
        0 -> preview = nullableMapOfStringBooleanAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CapabilitiesResponse(
      preview = preview
    )
  }

  override fun toJson(writer: JsonWriter, value: CapabilitiesResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("preview")
    nullableMapOfStringBooleanAdapter.toJson(writer, value.preview)
    writer.endObject()
  }

  /**
   * 42 is 21 for the prefix, 20 for "CapabilitiesResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CapabilitiesResponse").append(')')
    }
}
