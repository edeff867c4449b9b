/*
 * Converts NotificationClickedRequest to and from a JSON object holding one required boolean,
 * clicked. fromJson reads keys until the object ends, skipping unknown ones, and builds the
 * request only if clicked was seen with a non-null value. toJson writes the same single key and
 * throws when given a null request.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationClickedRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationClickedRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clicked")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "clicked")

  override fun fromJson(reader: JsonReader): NotificationClickedRequest {
    var clicked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"clicked":true,"id":5}, clicked matches index 0 and id returns -1, so the result
      // holds clicked = true.
      when (reader.selectName(options)) {
        0 -> {
          clicked = booleanAdapter.fromJson(reader)
          if (clicked == null) {
              throw Util.unexpectedNull("clicked", "clicked", reader)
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
    // An object lacking clicked reaches this point with the slot still null, and missingProperty
    // throws instead of defaulting to false.
    return NotificationClickedRequest(
      clicked = clicked ?: throw Util.missingProperty("clicked", "clicked", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NotificationClickedRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("clicked")
    booleanAdapter.toJson(writer, value.clicked)
    writer.endObject()
  }

  /**
   * The capacity of 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationClickedRequest").append(')')
    }
}
