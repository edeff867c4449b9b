/*
 * Converts between JSON and TargetContainerResponse, whose two optional parts, item and share,
 * each go through a nested Moshi adapter fetched once in the constructor. fromJson reads the names
 * in any order into local variables and builds the object only after endObject. toJson writes item
 * and then share. Unknown names are skipped, so extra keys from the server do not break parsing.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TargetContainerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TargetContainerResponse>() {
  /**
   * The position in this list is the index the when in fromJson matches: item is 0, share is 1,
   * and any other name is -1. Adding a name means adding a branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item", "share")

  private val nullableTargetContainerItemResponseAdapter: JsonAdapter<TargetContainerItemResponse?> =
      moshi.adapter(TargetContainerItemResponse::class.java, emptySet(),
      "item")

  private val nullableSharedContainerItemResponseAdapter: JsonAdapter<SharedContainerItemResponse?> =
      moshi.adapter(SharedContainerItemResponse::class.java, emptySet(),
      "share")

  override fun fromJson(reader: JsonReader): TargetContainerResponse {
    var item: TargetContainerItemResponse? = null
    var share: SharedContainerItemResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> item = nullableTargetContainerItemResponseAdapter.fromJson(reader)
        // A JSON null and an absent share both end as share = null, so callers cannot tell the two
        // cases apart.
        1 -> share = nullableSharedContainerItemResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Without skipping the value too, the next selectName would land on a value instead
              // of a name and the read would fail.
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TargetContainerResponse(
      item = item,
      share = share
    )
  }

  override fun toJson(writer: JsonWriter, value: TargetContainerResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // Both names are always written in the fixed order item, share. Null values follow the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("item")
    nullableTargetContainerItemResponseAdapter.toJson(writer, value.item)
    writer.name("share")
    nullableSharedContainerItemResponseAdapter.toJson(writer, value.share)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TargetContainerResponse").append(')')
    }
}
