/*
 * Reads any JSON object as a new HeadlineWidgetSettings, skipping every name and value in it, and
 * writes each instance as {}.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WidgetSettings_HeadlineWidgetSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetSettings.HeadlineWidgetSettings>() {
  override fun fromJson(reader: JsonReader): WidgetSettings.HeadlineWidgetSettings {
    reader.beginObject()
    while (reader.hasNext()) {
      // No field is read; every name is skipped.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return WidgetSettings.HeadlineWidgetSettings()
  }

  override fun toJson(writer: JsonWriter, value: WidgetSettings.HeadlineWidgetSettings?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // No name is written between the braces, so the output is {} for every instance and carries
    // none of what was read.
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.HeadlineWidgetSettings").append(')')
    }
}
