/*
 * Moshi adapter for WidgetSettings.TeaserWidgetSettings, whose single property, items, is a
 * required list of TeaserSlide. Reading delegates the array to a List adapter that Moshi builds
 * from the parameterized type. The value is null-checked while reading and the presence of the key
 * is checked after the object ends, so both a JSON null and a missing key fail. Writing always
 * emits the one items member.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WidgetSettings_TeaserWidgetSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetSettings.TeaserWidgetSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Moshi resolves the element adapter for TeaserSlide when this adapter is constructed, not on
   * each read.
   */
  private val listOfTeaserSlideAdapter: JsonAdapter<List<TeaserSlide>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TeaserSlide::class.java), emptySet(),
      "items")

  override fun fromJson(reader: JsonReader): WidgetSettings.TeaserWidgetSettings {
    var items: List<TeaserSlide>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = listOfTeaserSlideAdapter.fromJson(reader)
          // {"items":null} is rejected here as an unexpected null.
          if (items == null) {
              throw Util.unexpectedNull("items", "items", reader)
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
    // A missing key throws through missingProperty, so {} fails, while {"items":[]} yields an
    // empty list; with a repeated key, the last list read wins.
    return WidgetSettings.TeaserWidgetSettings(
      items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WidgetSettings.TeaserWidgetSettings?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("items")
    listOfTeaserSlideAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  /**
   * 57 = 21 for the prefix + 35 for the type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.TeaserWidgetSettings").append(')')
    }
}
