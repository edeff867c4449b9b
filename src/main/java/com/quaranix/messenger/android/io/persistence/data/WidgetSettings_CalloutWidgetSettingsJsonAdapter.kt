/*
 * Reads any JSON object as a new CalloutWidgetSettings whatever keys it holds, and writes every
 * instance as {}.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WidgetSettings_CalloutWidgetSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetSettings.CalloutWidgetSettings>() {
  override fun fromJson(reader: JsonReader): WidgetSettings.CalloutWidgetSettings {
    reader.beginObject()
    // Each pass consumes one name and its whole value, nested objects and arrays included. The
    // loop therefore ends exactly at the closing brace that endObject expects.
    while (reader.hasNext()) {
      // No field is read; every name is skipped.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return WidgetSettings.CalloutWidgetSettings()
  }

  override fun toJson(writer: JsonWriter, value: WidgetSettings.CalloutWidgetSettings?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.CalloutWidgetSettings").append(')')
    }
}
