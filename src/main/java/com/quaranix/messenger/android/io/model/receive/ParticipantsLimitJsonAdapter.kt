/*
 * Reads and writes ParticipantsLimit JSON objects, delegating the two values to Moshi's primitive
 * boolean and int adapters; unknown keys are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParticipantsLimitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParticipantsLimit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("active", "limit")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "limit")

  override fun fromJson(reader: JsonReader): ParticipantsLimit {
    // Both locals start at the class defaults, so a missing key yields false or 0. For example,
    // {"active":true} becomes active true and limit 0.
    var active: Boolean? = false
    var limit: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          active = booleanAdapter.fromJson(reader)
          if (active == null) {
              throw Util.unexpectedNull("active", "active", reader)
          }
        }
        // A JSON null for limit is rejected rather than mapped to 0, and a non-integral number
        // fails inside the int adapter.
        1 -> {
          limit = intAdapter.fromJson(reader)
          if (limit == null) {
              throw Util.unexpectedNull("limit", "limit", reader)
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
    return ParticipantsLimit(
      active = active ?: false,
      limit = limit ?: 0
    )
  }

  override fun toJson(writer: JsonWriter, value: ParticipantsLimit?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value.active)
    writer.name("limit")
    intAdapter.toJson(writer, value.limit)
    writer.endObject()
  }

  /**
   * 39 = 21 + 17 characters of class name + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ParticipantsLimit").append(')')
    }
}
