/*
 * Moshi adapter for WidgetSettings.PollWidgetSettings with one optional string, question. fromJson
 * matches names against the prebuilt options and routes the one known name to a nullable String
 * adapter. toJson always writes that single member.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WidgetSettings_PollWidgetSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetSettings.PollWidgetSettings>() {
  /**
   * selectName returns 0 for "question" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "question")

  override fun fromJson(reader: JsonReader): WidgetSettings.PollWidgetSettings {
    var question: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is accepted, and if the key repeats, the last value read wins.
        0 -> question = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the key is absent, question stays null, so {} gives a settings object with no question.
    return WidgetSettings.PollWidgetSettings(question = question)
  }

  override fun toJson(writer: JsonWriter, value: WidgetSettings.PollWidgetSettings?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    // The name is written even when question is null.
    writer.name("question")
    nullableStringAdapter.toJson(writer, value.question)
    writer.endObject()
  }

  /**
   * 55 = 21 for the prefix + 33 for the type name + 1 for the parenthesis, the exact length.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.PollWidgetSettings").append(')')
    }
}
