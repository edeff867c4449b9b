/*
 * Reads and writes NotificationStatusResponse, an object with a single optional key, unseen. The
 * nested counts object is passed whole to Moshi's adapter for NotificationStatusResponse.Unseen,
 * and a missing or null unseen gives null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unseen")

  private val nullableUnseenAdapter: JsonAdapter<NotificationStatusResponse.Unseen?> =
      moshi.adapter(NotificationStatusResponse.Unseen::class.java, emptySet(),
      "unseen")

  override fun fromJson(reader: JsonReader): NotificationStatusResponse {
    var unseen: NotificationStatusResponse.Unseen? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys other than unseen are skipped with their whole value, so extra fields do not cause an
      // error.
      when (reader.selectName(options)) {
        0 -> unseen = nullableUnseenAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationStatusResponse(
      unseen = unseen
    )
  }

  override fun toJson(writer: JsonWriter, value: NotificationStatusResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("unseen")
    nullableUnseenAdapter.toJson(writer, value.unseen)
    writer.endObject()
  }

  /**
   * The capacity 48 is 21 for the prefix, 26 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationStatusResponse").append(')')
    }
}
