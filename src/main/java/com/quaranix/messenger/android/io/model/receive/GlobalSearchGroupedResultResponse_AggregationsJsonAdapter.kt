/*
 * Reads and writes the Aggregations wrapper, whose only field "type" holds a nullable list of
 * Aggregation objects. fromJson scans the object and hands the "type" value to a list adapter
 * Moshi builds for List<Aggregation>. It skips every other name and returns the wrapper. toJson
 * writes the single "type" name back.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GlobalSearchGroupedResultResponse_AggregationsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalSearchGroupedResultResponse.Aggregations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  /**
   * Each element is decoded by the adapter Moshi resolves for Aggregation. The list itself may be
   * null.
   */
  private val nullableListOfAggregationAdapter: JsonAdapter<List<GlobalSearchGroupedResultResponse.Aggregation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GlobalSearchGroupedResultResponse.Aggregation::class.java), emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): GlobalSearchGroupedResultResponse.Aggregations {
    // Stays null when "type" is absent, so an empty object {} gives Aggregations(type = null), not
    // an empty list.
    var type: List<GlobalSearchGroupedResultResponse.Aggregation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableListOfAggregationAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalSearchGroupedResultResponse.Aggregations(
      type = type
    )
  }

  /**
   * A null value is rejected here. Callers who need to write a null Aggregations must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: GlobalSearchGroupedResultResponse.Aggregations?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("type")
    nullableListOfAggregationAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("GlobalSearchGroupedResultResponse.Aggregations").append(')')
    }
}
