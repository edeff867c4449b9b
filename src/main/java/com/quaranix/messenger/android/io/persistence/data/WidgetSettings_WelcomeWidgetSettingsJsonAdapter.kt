/*
 * Moshi adapter for WidgetSettings.WelcomeWidgetSettings, a type with no properties: reading
 * consumes one JSON object and drops its members, and writing gives {}.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WidgetSettings_WelcomeWidgetSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetSettings.WelcomeWidgetSettings>() {
  override fun fromJson(reader: JsonReader): WidgetSettings.WelcomeWidgetSettings {
    reader.beginObject()
    while (reader.hasNext()) {
      // No field is read; every name is skipped.
      reader.skipName()
      // Skips the entire value, nested objects and arrays included, to move on to the next member.
      reader.skipValue()
    }
    reader.endObject()
    return WidgetSettings.WelcomeWidgetSettings()
  }

  override fun toJson(writer: JsonWriter, value: WidgetSettings.WelcomeWidgetSettings?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * Capacity 58 is exact: 21 + 36 for the type name + 1.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.WelcomeWidgetSettings").append(')')
    }
}
