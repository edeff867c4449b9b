/*
 * Converts the two analytics flags, analytics and license, between a JSON object and
 * FeaturesResponse.AnalyticsStates. Both go through one nullable Boolean adapter, so each flag
 * ends up true, false or null. Null stands for a missing key as well as an explicit JSON null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeaturesResponse_AnalyticsStatesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturesResponse.AnalyticsStates>() {
  private val options: JsonReader.Options = JsonReader.Options.of("analytics", "license")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean adapter, which accepts null; the plain
   * Boolean class would map to the primitive boolean type, whose adapter does not.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "analytics")

  override fun fromJson(reader: JsonReader): FeaturesResponse.AnalyticsStates {
    var analytics: Boolean? = null
    var license: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> analytics = nullableBooleanAdapter.fromJson(reader)
        1 -> license = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeaturesResponse.AnalyticsStates(
      analytics = analytics,
      license = license
    )
  }

  override fun toJson(writer: JsonWriter, value: FeaturesResponse.AnalyticsStates?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("analytics")
    nullableBooleanAdapter.toJson(writer, value.analytics)
    writer.name("license")
    nullableBooleanAdapter.toJson(writer, value.license)
    writer.endObject()
  }

  /**
   * 54 is the exact output length: 21 prefix characters, 32 for FeaturesResponse.AnalyticsStates
   * and 1 parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("FeaturesResponse.AnalyticsStates").append(')')
    }
}
