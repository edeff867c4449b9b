/*
 * Maps the single canParticipate flag between JSON and ParticipationPermission, skipping every
 * other key.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParticipationPermissionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParticipationPermission>() {
  private val options: JsonReader.Options = JsonReader.Options.of("canParticipate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canParticipate")

  override fun fromJson(reader: JsonReader): ParticipationPermission {
    // An empty object {} yields canParticipate false, which is the same value as EMPTY; only an
    // explicit null fails.
    var canParticipate: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          canParticipate = booleanAdapter.fromJson(reader)
          if (canParticipate == null) {
              throw Util.unexpectedNull("canParticipate", "canParticipate", reader)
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
    return ParticipationPermission(
      canParticipate = canParticipate ?: false
    )
  }

  /**
   * The flag is non-null, so false is always written out explicitly rather than left out.
   */
  override fun toJson(writer: JsonWriter, value: ParticipationPermission?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("canParticipate")
    booleanAdapter.toJson(writer, value.canParticipate)
    writer.endObject()
  }

  /**
   * 45 = 21 + 23 characters of class name + 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ParticipationPermission").append(')')
    }
}
