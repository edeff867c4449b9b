/*
 * Converts BlogArticleTranslationResponse to and from JSON through Moshi, matching names by index
 * against options. language goes through a String adapter and must be present and non-null. title
 * and teaserText use a nullable adapter and fall back to null when absent. Unknown names are
 * skipped, and the result is built only after the object ends.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlogArticleTranslationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlogArticleTranslationResponse>() {
  /**
   * Branch 0 is language, 1 is title and 2 is teaserText; keep this order in step with the when in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "title", "teaserText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): BlogArticleTranslationResponse {
    var language: String? = null
    var title: String? = null
    var teaserText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          language = stringAdapter.fromJson(reader)
          if (language == null) {
              throw Util.unexpectedNull("language", "language", reader)
          }
        }
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> teaserText = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"Hi"} gives title "Hi" but no language, so missingProperty throws for
    // language instead of returning a partial translation.
    return BlogArticleTranslationResponse(
      language = language ?: throw Util.missingProperty("language", "language", reader),
      title = title,
      teaserText = teaserText
    )
  }

  /**
   * Writes all three names; a null title or teaserText is written or omitted as the writer's
   * serializeNulls setting decides.
   */
  override fun toJson(writer: JsonWriter, value: BlogArticleTranslationResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("teaserText")
    nullableStringAdapter.toJson(writer, value.teaserText)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("BlogArticleTranslationResponse").append(')')
    }
}
