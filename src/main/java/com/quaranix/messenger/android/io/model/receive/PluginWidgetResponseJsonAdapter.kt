/*
 * Converts PluginWidgetResponse to and from JSON. The settings object is parsed by whatever
 * adapter the Moshi instance holds for WidgetSettings.PluginWidgetSettings. Only id is required,
 * and keys other than id, key and settings are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PluginWidgetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PluginWidgetResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "settings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Looked up once in the constructor, so a missing adapter for the settings type fails when this
   * adapter is created, not during parsing.
   */
  private val nullablePluginWidgetSettingsAdapter: JsonAdapter<WidgetSettings.PluginWidgetSettings?> =
      moshi.adapter(WidgetSettings.PluginWidgetSettings::class.java, emptySet(),
      "settings")

  /**
   * {"id":"w1"} gives key and settings null, and a JSON null settings value is also kept as null.
   * A null or absent id throws.
   */
  override fun fromJson(reader: JsonReader): PluginWidgetResponse {
    var id: String? = null
    var key: String? = null
    var settings: WidgetSettings.PluginWidgetSettings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> key = nullableStringAdapter.fromJson(reader)
        2 -> settings = nullablePluginWidgetSettingsAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PluginWidgetResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      key = key,
      settings = settings
    )
  }

  /**
   * Writes id, key and settings in that order; a null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: PluginWidgetResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("settings")
    nullablePluginWidgetSettingsAdapter.toJson(writer, value.settings)
    writer.endObject()
  }

  /**
   * 42 = 21 + 20 characters of class name + 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PluginWidgetResponse").append(')')
    }
}
