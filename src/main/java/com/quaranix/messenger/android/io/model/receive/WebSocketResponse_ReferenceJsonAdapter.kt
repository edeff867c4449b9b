/*
 * Converts a WebSocketResponse.Reference to and from a JSON object whose only known key, "id",
 * must hold a non-null string. fromJson walks the object's names, keeps the id and skips any other
 * key together with its value. It fails in two ways: when id is JSON null, and when id is absent
 * once the object has ended. toJson writes the single id field.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebSocketResponse_ReferenceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketResponse.Reference>() {
  /**
   * selectName returns a name's position in this list, so "id" is matched by the case 0 branch of
   * fromJson, and anything not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): WebSocketResponse.Reference {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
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
    return WebSocketResponse.Reference(
      id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WebSocketResponse.Reference?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * 49 is the exact length of the result: 21 characters of prefix, 27 for the type name and one
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("WebSocketResponse.Reference").append(')')
    }
}
