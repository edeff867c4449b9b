/*
 * Reads and writes BackendVersion as a JSON object of three integers through Moshi. major, minor
 * and patch are all required. fromJson collects them in nullable locals and rejects an explicit
 * null as it reads, then throws for any part still absent after the object closes. toJson writes
 * them back in the fixed order major, minor, patch.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BackendVersionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BackendVersion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("major", "minor", "patch")

  /**
   * One adapter reads all three parts, since Moshi looks adapters up by type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "major")

  override fun fromJson(reader: JsonReader): BackendVersion {
    var major: Int? = null
    var minor: Int? = null
    var patch: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          major = intAdapter.fromJson(reader)
          if (major == null) {
              throw Util.unexpectedNull("major", "major", reader)
          }
        }
        1 -> {
          minor = intAdapter.fromJson(reader)
          if (minor == null) {
              throw Util.unexpectedNull("minor", "minor", reader)
          }
        }
        2 -> {
          patch = intAdapter.fromJson(reader)
          if (patch == null) {
              throw Util.unexpectedNull("patch", "patch", reader)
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
    // For example, {"major":21,"minor":2} leaves patch null, so construction stops with a
    // missing-property error for patch; a duplicated name keeps its last value.
    return BackendVersion(
      major = major ?: throw Util.missingProperty("major", "major", reader),
      minor = minor ?: throw Util.missingProperty("minor", "minor", reader),
      patch = patch ?: throw Util.missingProperty("patch", "patch", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BackendVersion?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("major")
    intAdapter.toJson(writer, value.major)
    writer.name("minor")
    intAdapter.toJson(writer, value.minor)
    writer.name("patch")
    intAdapter.toJson(writer, value.patch)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact label length: 21 plus 14 plus 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BackendVersion").append(')')
    }
}
