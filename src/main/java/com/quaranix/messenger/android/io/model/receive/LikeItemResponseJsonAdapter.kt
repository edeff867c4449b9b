/*
 * Reads and writes LikeItemResponse as a JSON object with the keys id, sender and created, all
 * optional. fromJson leaves each property null when its key is missing or null, so even {} yields
 * a LikeItemResponse with nothing set. toJson writes all three keys. The sender object goes
 * through an adapter for SenderItemResponse that Moshi supplies when this adapter is built.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikeItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LikeItemResponse>() {
  /**
   * Indexes 0, 1 and 2 map to id, sender and created in fromJson. Keep this list and the branches
   * in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sender", "created")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(),
      "sender")

  /**
   * The boxed Long type makes "created": null read as null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "created")

  override fun fromJson(reader: JsonReader): LikeItemResponse {
    var id: String? = null
    var sender: SenderItemResponse? = null
    var created: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No key has a null check. A repeated key simply overwrites the earlier value.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> sender = nullableSenderItemResponseAdapter.fromJson(reader)
        2 -> created = nullableLongAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LikeItemResponse(
      id = id,
      sender = sender,
      created = created
    )
  }

  /**
   * A null response throws. Use nullSafe() to write null instead.
   */
  override fun toJson(writer: JsonWriter, value: LikeItemResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("sender")
    nullableSenderItemResponseAdapter.toJson(writer, value.sender)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)
    writer.endObject()
  }

  /**
   * 38 = 21 for the prefix + 16 for LikeItemResponse + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LikeItemResponse").append(')')
    }
}
