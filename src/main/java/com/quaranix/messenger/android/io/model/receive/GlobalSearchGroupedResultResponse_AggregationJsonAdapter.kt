/*
 * Reads and writes one search aggregation through Moshi: a JSON object with a required string
 * "key" and a long "count". fromJson walks the object's names in any order and matches each
 * against options by index. It pulls each value with the matching adapter and builds the
 * Aggregation once the object ends. toJson writes both names back in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GlobalSearchGroupedResultResponse_AggregationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalSearchGroupedResultResponse.Aggregation>() {
  /**
   * The indexes here must match the when branches in fromJson: 0 is "key" and 1 is "count".
   * Reordering one without the other swaps the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "count")

  override fun fromJson(reader: JsonReader): GlobalSearchGroupedResultResponse.Aggregation {
    var key: String? = null
    // Starts at 0, so an object without "count" still decodes: {"key":"a"} gives Aggregation("a",
    // 0). An explicit null count still fails below.
    var count: Long? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader)
          if (key == null) {
              throw Util.unexpectedNull("key", "key", reader)
          }
        }
        1 -> {
          count = longAdapter.fromJson(reader)
          if (count == null) {
              throw Util.unexpectedNull("count", "count", reader)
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
    // A missing "key" fails here with missingProperty. When a name repeats, the last value read
    // wins.
    return GlobalSearchGroupedResultResponse.Aggregation(
      key = key ?: throw Util.missingProperty("key", "key", reader),
      count = count ?: 0
    )
  }

  override fun toJson(writer: JsonWriter, value: GlobalSearchGroupedResultResponse.Aggregation?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("count")
    longAdapter.toJson(writer, value.count)
    writer.endObject()
  }

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("GlobalSearchGroupedResultResponse.Aggregation").append(')')
    }
}
