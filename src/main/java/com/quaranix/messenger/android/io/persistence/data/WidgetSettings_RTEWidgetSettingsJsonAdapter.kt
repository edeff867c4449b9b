/*
 * Moshi adapter for WidgetSettings.RTEWidgetSettings, which has two optional strings (body,
 * translation) and one boolean (translated). fromJson maps each known name to its option index and
 * reads its value with the matching adapter; unknown names are skipped. One nullable String
 * adapter serves both string fields. toJson writes all three names in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetSettings_RTEWidgetSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetSettings.RTEWidgetSettings>() {
  /**
   * The order of these names sets the indexes 0, 1 and 2 that the when in fromJson relies on;
   * reordering one without the other would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body",
      "translation",
      "translated")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "body")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "translated")

  override fun fromJson(reader: JsonReader): WidgetSettings.RTEWidgetSettings {
    var body: String? = null
    var translation: String? = null
    var translated: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> body = nullableStringAdapter.fromJson(reader)
        1 -> translation = nullableStringAdapter.fromJson(reader)
        2 -> {
          translated = booleanAdapter.fromJson(reader)
          // An explicit JSON null for translated is rejected by throwing, although an absent key
          // is allowed.
          if (translated == null) {
              throw Util.unexpectedNull("translated", "translated", reader)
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
    // Absent keys fall back to defaults: {"body":"x"} gives body "x", translation null and
    // translated false.
    return WidgetSettings.RTEWidgetSettings(
      body = body,
      translation = translation,
      translated = translated ?: false
    )
  }

  override fun toJson(writer: JsonWriter, value: WidgetSettings.RTEWidgetSettings?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // Members are always written in the order body, translation, translated.
    writer.beginObject()
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("translation")
    nullableStringAdapter.toJson(writer, value.translation)
    writer.name("translated")
    booleanAdapter.toJson(writer, value.translated)
    writer.endObject()
  }

  /**
   * 54 is the exact length: 21 + 32 for the type name + 1.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.RTEWidgetSettings").append(')')
    }
}
