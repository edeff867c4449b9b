/*
 * Converts ImageWidgetSettings to and from a JSON object whose url key must hold a string.
 * fromJson throws when url is null or missing and skips other keys. toJson writes url alone.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetSettings_ImageWidgetSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetSettings.ImageWidgetSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  /**
   * This adapter is for a non-null String, matching the non-null url field, whereas the button
   * kind uses a nullable one.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): WidgetSettings.ImageWidgetSettings {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader)
          // Catches an explicit JSON null, as in {"url":null}, at the key itself, with an
          // exception naming url and the reader's path.
          if (url == null) {
              throw Util.unexpectedNull("url", "url", reader)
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
    // url can be null here only if the key never appeared, so {} fails at this point as a missing
    // property.
    return WidgetSettings.ImageWidgetSettings(
      url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WidgetSettings.ImageWidgetSettings?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.ImageWidgetSettings").append(')')
    }
}
