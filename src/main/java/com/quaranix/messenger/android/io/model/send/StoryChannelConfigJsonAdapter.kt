/*
 * Converts StoryChannelConfig to and from a JSON object with a string name and a boolean value.
 * Reading accepts the keys in any order and stores each in a local. The object is built only after
 * the closing brace, once both keys have appeared. Writing always emits name, then value.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoryChannelConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoryChannelConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): StoryChannelConfig {
    var name: String? = null
    var value: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options: 0 for name, 1 for value, or -1 for any
      // other key. A key repeated in the input overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          value = booleanAdapter.fromJson(reader)
          if (value == null) {
              throw Util.unexpectedNull("value", "value", reader)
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
    // A key that never appeared leaves its local null, so the elvis throws a missing property
    // error; for example {"name":"a"} fails on value.
    return StoryChannelConfig(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      value = value ?: throw Util.missingProperty("value", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StoryChannelConfig?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("value")
    booleanAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * The capacity 40 is the label's exact length, 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StoryChannelConfig").append(')')
    }
}
