/*
 * Converts StoryPublisher to and from a JSON object with one required string key, id, and ignores
 * any other keys when reading.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoryPublisherJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoryPublisher>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): StoryPublisher {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is id, the only option. Every other key returns -1 and is skipped along with its
      // value, nested objects included.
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
    // An object without id, such as {}, reaches here with id still null and throws a missing
    // property error.
    return StoryPublisher(
      id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StoryPublisher?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * 36 = 21 + 14 + 1, the label length.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("StoryPublisher").append(')')
    }
}
