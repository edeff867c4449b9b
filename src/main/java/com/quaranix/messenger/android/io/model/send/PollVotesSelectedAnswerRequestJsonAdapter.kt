/*
 * Converts PollVotesSelectedAnswerRequest to and from a JSON object with one required string,
 * optionId. fromJson loops over the object's keys, keeps the last optionId seen and skips the
 * rest, then constructs the request after endObject. toJson writes optionId back through the same
 * string adapter.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PollVotesSelectedAnswerRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PollVotesSelectedAnswerRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("optionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "optionId")

  override fun fromJson(reader: JsonReader): PollVotesSelectedAnswerRequest {
    var optionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected at once here, while an absent key is only reported after the
          // loop by missingProperty.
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
    return PollVotesSelectedAnswerRequest(
      optionId = optionId ?: throw Util.missingProperty("optionId", "optionId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PollVotesSelectedAnswerRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("optionId")
    stringAdapter.toJson(writer, value.optionId)
    writer.endObject()
  }

  /**
   * The capacity of 52 matches the built text: 21 for the prefix, 30 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PollVotesSelectedAnswerRequest").append(')')
    }
}
