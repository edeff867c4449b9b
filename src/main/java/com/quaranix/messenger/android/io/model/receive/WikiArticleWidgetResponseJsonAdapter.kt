/*
 * Converts WikiArticleWidgetResponse to and from a JSON object with "id" and "settings". id must
 * be a non-null string: an explicit null fails at once and an absent key fails after the object
 * ends. settings is a nullable WidgetSettings.WikiArticleWidgetSettings, handled by whatever
 * adapter the Moshi instance provides. Other keys are skipped, and toJson writes both fields.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WikiArticleWidgetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WikiArticleWidgetResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "settings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Decoding of the settings value is left entirely to this adapter; any failure it throws
   * propagates from fromJson.
   */
  private val nullableWikiArticleWidgetSettingsAdapter: JsonAdapter<WidgetSettings.WikiArticleWidgetSettings?> =
      moshi.adapter(WidgetSettings.WikiArticleWidgetSettings::class.java, emptySet(),
      "settings")

  override fun fromJson(reader: JsonReader): WikiArticleWidgetResponse {
    var id: String? = null
    var settings: WidgetSettings.WikiArticleWidgetSettings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        // A missing or null "settings" leaves settings null without error.
        1 -> settings = nullableWikiArticleWidgetSettingsAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"settings":{}} id is still null here, so missingProperty is thrown.
    return WikiArticleWidgetResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      settings = settings
    )
  }

  override fun toJson(writer: JsonWriter, value: WikiArticleWidgetResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("settings")
    nullableWikiArticleWidgetSettingsAdapter.toJson(writer, value.settings)
    writer.endObject()
  }

  /**
   * 47 is the result's exact length: 21 + 25 + 1.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("WikiArticleWidgetResponse").append(')')
    }
}
