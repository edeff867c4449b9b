/*
 * Reads and writes LikeCountResponse as a JSON object with the keys count and likedBySender.
 * fromJson starts from the data class defaults, 0 and false, so missing keys keep them. A key that
 * is present must carry a non-null value. toJson always writes both keys.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikeCountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LikeCountResponse>() {
  /**
   * Index 0 is count and index 1 is likedBySender, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "likedBySender")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "count")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "likedBySender")

  override fun fromJson(reader: JsonReader): LikeCountResponse {
    // {"likedBySender":true} gives count 0 and likedBySender true. {"count":null} fails instead of
    // falling back to 0.
    var count: Int? = 0
    var likedBySender: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = intAdapter.fromJson(reader)
          if (count == null) {
              throw Util.unexpectedNull("count", "count", reader)
          }
        }
        1 -> {
          likedBySender = booleanAdapter.fromJson(reader)
          // An explicit null for likedBySender is refused, just as it is for count.
          if (likedBySender == null) {
              throw Util.unexpectedNull("likedBySender", "likedBySender", reader)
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
    return LikeCountResponse(
      count = count ?: 0,
      likedBySender = likedBySender ?: false
    )
  }

  /**
   * A null response throws. Both fields are non-null, so both keys always appear in the output.
   */
  override fun toJson(writer: JsonWriter, value: LikeCountResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("likedBySender")
    booleanAdapter.toJson(writer, value.likedBySender)
    writer.endObject()
  }

  /**
   * 39 = 21 for the prefix + 17 for LikeCountResponse + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LikeCountResponse").append(')')
    }
}
