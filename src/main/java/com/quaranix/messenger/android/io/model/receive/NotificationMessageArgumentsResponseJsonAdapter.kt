/*
 * Reads and writes NotificationMessageArgumentsResponse, an object whose only key, args, holds a
 * list of strings. The list adapter comes from Moshi for List<String>, and a missing or null args
 * gives null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationMessageArgumentsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationMessageArgumentsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("args")

  /**
   * Types.newParameterizedType builds the List<String> type at runtime, because a class literal
   * cannot carry the element type.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "args")

  override fun fromJson(reader: JsonReader): NotificationMessageArgumentsResponse {
    var args: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any other key is skipped, so {"x":1} yields args null rather than an error.
        0 -> args = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationMessageArgumentsResponse(
      args = args
    )
  }

  override fun toJson(writer: JsonWriter, value: NotificationMessageArgumentsResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("args")
    nullableListOfStringAdapter.toJson(writer, value.args)
    writer.endObject()
  }

  /**
   * The capacity 58 is 21 for the prefix, 36 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("NotificationMessageArgumentsResponse").append(')')
    }
}
