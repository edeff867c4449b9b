/*
 * Reads and writes StorySettings, a type with no fields, as a JSON object.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StorySettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StorySettings>() {
  /**
   * Accepts any object, discarding every key and value, and returns a new StorySettings. Input
   * that is not an object fails at beginObject.
   */
  override fun fromJson(reader: JsonReader): StorySettings {
    reader.beginObject()
    while (reader.hasNext()) {
      // No field is read; every name is skipped.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return StorySettings()
  }

  override fun toJson(writer: JsonWriter, value: StorySettings?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // Writes {} for every instance, since there is no state to serialize.
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StorySettings").append(')')
    }
}
