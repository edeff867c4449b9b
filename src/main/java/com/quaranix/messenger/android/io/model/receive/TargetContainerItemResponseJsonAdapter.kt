/*
 * Converts between JSON and TargetContainerItemResponse, an object with one optional entry,
 * targetData. The Moshi adapter for TargetDataResponse parses and writes that entry. fromJson
 * reads the object's names in one pass and skips the rest, and toJson writes the single name back.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TargetContainerItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TargetContainerItemResponse>() {
  /**
   * selectName gives 0 for targetData and -1 for every other name, and the when in fromJson
   * branches on exactly those two results.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("targetData")

  private val nullableTargetDataResponseAdapter: JsonAdapter<TargetDataResponse?> =
      moshi.adapter(TargetDataResponse::class.java, emptySet(),
      "targetData")

  override fun fromJson(reader: JsonReader): TargetContainerItemResponse {
    var targetData: TargetDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If targetData appears twice, the later value wins. A JSON null and a missing key both
        // leave it null.
        0 -> targetData = nullableTargetDataResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // selectName leaves an unmatched name unread, so the name and its whole value,
              // nested objects included, must be consumed before the loop asks for the next name.
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TargetContainerItemResponse(
      targetData = targetData
    )
  }

  override fun toJson(writer: JsonWriter, value: TargetContainerItemResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // The targetData name is always written. Whether a null value appears as targetData:null or is
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("targetData")
    nullableTargetDataResponseAdapter.toJson(writer, value.targetData)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TargetContainerItemResponse").append(')')
    }
}
