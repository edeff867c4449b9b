/*
 * Reads and writes the vote count of one option. optionId is required, and count defaults to 0
 * when absent; unknown keys are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PollVotesCountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PollVotesCountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("optionId", "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "optionId")

  /**
   * Primitive int delegate, so a value such as 2.5, or one beyond Int range, fails instead of
   * being rounded or truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "count")

  override fun fromJson(reader: JsonReader): PollVotesCountResponse {
    var optionId: String? = null
    // Starting at 0 means {"optionId":"o1"} yields count 0, while "count":null is rejected in
    // branch 1.
    var count: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          optionId = stringAdapter.fromJson(reader)
          if (optionId == null) {
              throw Util.unexpectedNull("optionId", "optionId", reader)
          }
        }
        1 -> {
          count = intAdapter.fromJson(reader)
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
    // Absence of optionId is detected only here, after the whole object has been read.
    return PollVotesCountResponse(
      optionId = optionId ?: throw Util.missingProperty("optionId", "optionId", reader),
      count = count ?: 0
    )
  }

  override fun toJson(writer: JsonWriter, value: PollVotesCountResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("optionId")
    stringAdapter.toJson(writer, value.optionId)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.endObject()
  }

  /**
   * 44 = 21 + 22 characters of class name + 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PollVotesCountResponse").append(')')
    }
}
