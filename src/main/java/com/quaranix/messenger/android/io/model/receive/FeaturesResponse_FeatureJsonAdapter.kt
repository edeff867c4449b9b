/*
 * Converts one feature switch to and from FeaturesResponse.Feature; in JSON it is an object with
 * an optional available flag. Keys other than available are skipped, and the flag stays null when
 * it is missing.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeaturesResponse_FeatureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturesResponse.Feature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("available")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "available")

  override fun fromJson(reader: JsonReader): FeaturesResponse.Feature {
    // The starting value is null rather than false, so code that reads the result can tell an
    // absent flag from a switched-off one.
    var available: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> available = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeaturesResponse.Feature(
      available = available
    )
  }

  override fun toJson(writer: JsonWriter, value: FeaturesResponse.Feature?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("available")
    nullableBooleanAdapter.toJson(writer, value.available)
    writer.endObject()
  }

  /**
   * 46 is the exact output length: 21 prefix characters, 24 for FeaturesResponse.Feature and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FeaturesResponse.Feature").append(')')
    }
}
