/*
 * Reads and writes SettingsResponse as a JSON object whose only property, "settings", holds a map
 * from string keys to string values. Names are matched against options and unknown ones are
 * skipped. The map is handled by a Moshi adapter that is resolved once, in the constructor.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("settings")

  /**
   * Values are read as strings, so a flag in SettingsResponse counts as set only when its text
   * passes toBoolean.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "settings")

  override fun fromJson(reader: JsonReader): SettingsResponse {
    var settings: Map<String, String>? = emptyMap()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          settings = mapOfStringStringAdapter.fromJson(reader)
          if (settings == null) {
              // If the settings name is absent, the map stays empty. An explicit null fails here
              // with a JsonDataException that names the property.
              throw Util.unexpectedNull("settings", "settings", reader)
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
    return SettingsResponse(
      settings = settings ?: emptyMap()
    )
  }

  override fun toJson(writer: JsonWriter, value: SettingsResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("settings")
    mapOfStringStringAdapter.toJson(writer, value.settings)
    writer.endObject()
  }

  /**
   * 21 prefix characters plus 16 for SettingsResponse plus 1 gives 38.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SettingsResponse").append(')')
    }
}
