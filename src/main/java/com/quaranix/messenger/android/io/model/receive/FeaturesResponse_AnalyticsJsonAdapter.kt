/*
 * Converts the analytics feature to and from FeaturesResponse.Analytics. In JSON it is an object
 * whose only known key is states, and the states value is handed to the AnalyticsStates adapter
 * obtained from Moshi. Unknown keys are skipped, and a missing states key leaves the property
 * null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeaturesResponse_AnalyticsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturesResponse.Analytics>() {
  private val options: JsonReader.Options = JsonReader.Options.of("states")

  private val nullableAnalyticsStatesAdapter: JsonAdapter<FeaturesResponse.AnalyticsStates?> =
      moshi.adapter(FeaturesResponse.AnalyticsStates::class.java, emptySet(),
      "states")

  override fun fromJson(reader: JsonReader): FeaturesResponse.Analytics {
    var states: FeaturesResponse.AnalyticsStates? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> states = nullableAnalyticsStatesAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeaturesResponse.Analytics(
      states = states
    )
  }

  override fun toJson(writer: JsonWriter, value: FeaturesResponse.Analytics?) {
    // A null Analytics is refused with NullPointerException; to write one, nullSafe() must wrap
    // this adapter.
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("states")
    nullableAnalyticsStatesAdapter.toJson(writer, value.states)
    writer.endObject()
  }

  /**
   * 48 is the exact output length: 21 prefix characters, 26 for FeaturesResponse.Analytics and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FeaturesResponse.Analytics").append(')')
    }
}
