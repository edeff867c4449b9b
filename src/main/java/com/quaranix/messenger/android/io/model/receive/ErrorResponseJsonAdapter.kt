/*
 * Parses an error body into ErrorResponse and writes it back. Status and message are optional
 * strings. The three block-time parts are read through readLong, which turns anything but a JSON
 * number into 0 instead of failing. Unknown keys are skipped, and an empty object gives all fields
 * null or 0.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorStatus", "errorMessage", "blockedHours", "blockedMinutes", "blockedSeconds")

  /**
   * One adapter serves both errorStatus and errorMessage, and it yields null for a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "errorStatus")

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var errorStatus: String? = null
    var errorMessage: String? = null
    var blockedHours = 0L
    var blockedMinutes = 0L
    var blockedSeconds = 0L
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errorStatus = nullableStringAdapter.fromJson(reader)
        1 -> errorMessage = nullableStringAdapter.fromJson(reader)
        2 -> blockedHours = readLong(reader)
        3 -> blockedMinutes = readLong(reader)
        4 -> blockedSeconds = readLong(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The block times are applied through copy onto the object built from the two strings. The
    // result equals passing all five values to the constructor; for example, {"blockedMinutes":5}
    // gives 0 hours, 5 minutes and 0 seconds.
    return ErrorResponse(
      errorStatus = errorStatus,
      errorMessage = errorMessage
    )
      .copy(blockedHours = blockedHours, blockedMinutes = blockedMinutes, blockedSeconds = blockedSeconds)
  }

  override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("errorStatus")
    nullableStringAdapter.toJson(writer, value.errorStatus)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value.errorMessage)
    // The block times are written directly as JSON numbers without going through any adapter.
    writer.name("blockedHours").value(value.blockedHours)
    writer.name("blockedMinutes").value(value.blockedMinutes)
    writer.name("blockedSeconds").value(value.blockedSeconds)
    writer.endObject()
  }

  /** A number of the block time; null or a non-number counts as 0. */
  private fun readLong(reader: JsonReader): Long =
      if (reader.peek() == JsonReader.Token.NUMBER) reader.nextLong() else { reader.skipValue(); 0L }

  /**
   * The capacity of 35 is the length of the returned text.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }
}
