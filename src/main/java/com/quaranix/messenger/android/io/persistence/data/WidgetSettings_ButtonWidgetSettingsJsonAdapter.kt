/*
 * Converts ButtonWidgetSettings to and from a JSON object whose one known key is url, a string
 * that may be null or absent. Other keys are skipped when reading and never written.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WidgetSettings_ButtonWidgetSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetSettings.ButtonWidgetSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): WidgetSettings.ButtonWidgetSettings {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated url key keeps its last value, and {} gives ButtonWidgetSettings(null) rather
        // than an error, unlike the image kind.
        0 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WidgetSettings.ButtonWidgetSettings(
      url = url
    )
  }

  override fun toJson(writer: JsonWriter, value: WidgetSettings.ButtonWidgetSettings?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * 57 is the label's exact length: 21 for the prefix, 35 for WidgetSettings.ButtonWidgetSettings
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.ButtonWidgetSettings").append(')')
    }
}
