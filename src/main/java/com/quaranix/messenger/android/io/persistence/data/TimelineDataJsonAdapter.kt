/*
 * Converts TimelineData to and from a JSON object with eight keys. fromJson fills one local per
 * key, passes the nested article, page, community and sharedEvent values to adapters taken from
 * the Moshi instance, and builds the object only after the closing brace. toJson writes all eight
 * keys in a fixed order. isTranslated is the one key whose null is rejected, while its absence
 * falls back to false. hasAttachments keeps null apart from false.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimelineDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimelineData>() {
  /**
   * Positions in this list are the indexes handled by the when in fromJson, from 0 for text
   * through 7 for hasAttachments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text",
      "htmlContent",
      "article",
      "page",
      "community",
      "sharedEvent",
      "isTranslated",
      "hasAttachments")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val nullableArticleTimelineDataAdapter: JsonAdapter<ArticleTimelineData?> =
      moshi.adapter(ArticleTimelineData::class.java, emptySet(), "article")

  /**
   * One adapter serves both page and community, since both hold a TimelinePage.
   */
  private val nullableTimelinePageAdapter: JsonAdapter<TimelinePage?> =
      moshi.adapter(TimelinePage::class.java, emptySet(), "page")

  private val nullableSharedEventDataAdapter: JsonAdapter<SharedEventData?> =
      moshi.adapter(SharedEventData::class.java, emptySet(), "sharedEvent")

  /**
   * This adapter is asked for with Boolean::class.java, which in Kotlin is the primitive boolean
   * type, unlike the boxed javaObjectType used for hasAttachments below. It is meant for a value
   * that may not be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isTranslated")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasAttachments")

  override fun fromJson(reader: JsonReader): TimelineData {
    var text: String? = null
    var htmlContent: String? = null
    var article: ArticleTimelineData? = null
    var page: TimelinePage? = null
    var community: TimelinePage? = null
    var sharedEvent: SharedEventData? = null
    // Held as Boolean? so that a missing key can be told apart from one read as false, up to the
    // constructor call below.
    var isTranslated: Boolean? = null
    var hasAttachments: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> htmlContent = nullableStringAdapter.fromJson(reader)
        2 -> article = nullableArticleTimelineDataAdapter.fromJson(reader)
        3 -> page = nullableTimelinePageAdapter.fromJson(reader)
        4 -> community = nullableTimelinePageAdapter.fromJson(reader)
        5 -> sharedEvent = nullableSharedEventDataAdapter.fromJson(reader)
        6 -> {
          isTranslated = booleanAdapter.fromJson(reader)
          // A JSON null here fails the whole read with an exception naming isTranslated, rather
          // than falling back to false as a missing key does.
          if (isTranslated == null) {
              throw Util.unexpectedNull("isTranslated", "isTranslated", reader)
          }
        }
        7 -> hasAttachments = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case: {"text":"hi","isTranslated":true} gives text "hi", isTranslated true and every
    // other field null. {"text":"hi"} gives the same result except that isTranslated is false.
    return TimelineData(
      text = text,
      htmlContent = htmlContent,
      article = article,
      page = page,
      community = community,
      sharedEvent = sharedEvent,
      isTranslated = isTranslated ?: false,
      hasAttachments = hasAttachments
    )
  }

  override fun toJson(writer: JsonWriter, value: TimelineData?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("text")
    // For the nullable fields, the writer's serializeNulls setting decides whether a key with a
    // null value is written at all.
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("htmlContent")
    nullableStringAdapter.toJson(writer, value.htmlContent)
    writer.name("article")
    nullableArticleTimelineDataAdapter.toJson(writer, value.article)
    writer.name("page")
    nullableTimelinePageAdapter.toJson(writer, value.page)
    writer.name("community")
    nullableTimelinePageAdapter.toJson(writer, value.community)
    writer.name("sharedEvent")
    nullableSharedEventDataAdapter.toJson(writer, value.sharedEvent)
    writer.name("isTranslated")
    // isTranslated is always written as a JSON boolean, since the field cannot be null.
    booleanAdapter.toJson(writer, value.isTranslated)
    writer.name("hasAttachments")
    nullableBooleanAdapter.toJson(writer, value.hasAttachments)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TimelineData").append(')')
    }
}
