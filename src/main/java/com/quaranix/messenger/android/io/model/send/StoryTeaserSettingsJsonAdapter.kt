/*
 * Converts StoryTeaserSettings to and from a JSON object with two required strings, title and
 * description. fromJson accepts the keys in any order and skips others. toJson writes title, then
 * description.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoryTeaserSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoryTeaserSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "description")

  /**
   * One adapter instance serves both title and description, since both are plain strings with no
   * qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): StoryTeaserSettings {
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
              // A JSON null is caught here rather than stored, so {"title":null,"description":"x"}
              // fails on title before description is read.
              throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
              throw Util.unexpectedNull("description", "description", reader)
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
    // Both keys must have appeared; for example {"title":"t"} throws a missing property error for
    // description.
    return StoryTeaserSettings(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StoryTeaserSettings?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  /**
   * 41 = 21 + 19 + 1, the exact label length.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StoryTeaserSettings").append(')')
    }
}
