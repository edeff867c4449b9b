/*
 * Converts SharedContainerItemResponse to and from JSON by passing its single targetData property
 * to Moshi's adapter for SharedTargetDataResponse. targetData accepts both a missing name and an
 * explicit null, and either one leaves it null without error.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SharedContainerItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharedContainerItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("targetData")

  private val nullableSharedTargetDataResponseAdapter: JsonAdapter<SharedTargetDataResponse?> =
      moshi.adapter(SharedTargetDataResponse::class.java, emptySet(),
      "targetData")

  override fun fromJson(reader: JsonReader): SharedContainerItemResponse {
    var targetData: SharedTargetDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A parse failure anywhere inside the nested target object is thrown from this call and
        // ends the whole read.
        0 -> targetData = nullableSharedTargetDataResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SharedContainerItemResponse(
      targetData = targetData
    )
  }

  override fun toJson(writer: JsonWriter, value: SharedContainerItemResponse?) {
    // A non-null value is required. Callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("targetData")
    // A null targetData is still passed to the adapter after its name. Whether that pair appears
    // in the output depends on the writer's serializeNulls setting.
    nullableSharedTargetDataResponseAdapter.toJson(writer, value.targetData)
    writer.endObject()
  }

  /**
   * 21 + 27 + 1 = 49 characters.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SharedContainerItemResponse").append(')')
    }
}
