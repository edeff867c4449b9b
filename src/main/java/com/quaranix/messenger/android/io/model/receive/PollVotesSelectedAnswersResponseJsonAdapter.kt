/*
 * Converts the current user's poll vote between JSON and PollVotesSelectedAnswersResponse. Both id
 * and optionId are required non-null strings, and one shared String delegate reads and writes
 * both.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PollVotesSelectedAnswersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PollVotesSelectedAnswersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "optionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Each property fails on a JSON null while reading and on absence when the object is built. For
   * example, {"id":"v1"} fails because optionId is missing.
   */
  override fun fromJson(reader: JsonReader): PollVotesSelectedAnswersResponse {
    var id: String? = null
    var optionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          optionId = stringAdapter.fromJson(reader)
          if (optionId == null) {
              throw Util.unexpectedNull("optionId", "optionId", reader)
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
    // The id check runs first, so an object missing both keys reports id.
    return PollVotesSelectedAnswersResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      optionId = optionId ?: throw Util.missingProperty("optionId", "optionId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PollVotesSelectedAnswersResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("optionId")
    stringAdapter.toJson(writer, value.optionId)
    writer.endObject()
  }

  /**
   * 54 = 21 + 32 characters of class name + 1.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PollVotesSelectedAnswersResponse").append(')')
    }
}
