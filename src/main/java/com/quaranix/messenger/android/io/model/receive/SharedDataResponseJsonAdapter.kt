/*
 * Converts SharedDataResponse, an item made of thirteen optional parts, to and from JSON. Seven
 * Moshi adapters cover the thirteen properties: one string adapter serves all six text fields, and
 * one TimelinePage adapter serves both page and targetPage. fromJson leaves each property null
 * unless its name appears, and explicit nulls are accepted. toJson writes all thirteen names in
 * the order of options.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineData
import com.quaranix.messenger.android.io.persistence.data.SharedEventData
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia
import com.quaranix.messenger.android.io.persistence.data.TimelinePage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SharedDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharedDataResponse>() {
  /**
   * Each name's position here is the index selectName returns. The when branches in fromJson must
   * therefore match this order, because inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message",
      "description",
      "source",
      "sharedEvent",
      "article",
      "page",
      "targetPage",
      "htmlBody",
      "openAction",
      "teaserMedia",
      "moreAction",
      "pollResults",
      "poll")

  /**
   * Although requested under message, this adapter also reads and writes description, source,
   * htmlBody, openAction and moreAction.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableSharedEventDataAdapter: JsonAdapter<SharedEventData?> =
      moshi.adapter(SharedEventData::class.java, emptySet(),
      "sharedEvent")

  private val nullableArticleTimelineDataAdapter: JsonAdapter<ArticleTimelineData?> =
      moshi.adapter(ArticleTimelineData::class.java, emptySet(),
      "article")

  /**
   * page and targetPage share this adapter, so both are parsed by the same rules.
   */
  private val nullableTimelinePageAdapter: JsonAdapter<TimelinePage?> =
      moshi.adapter(TimelinePage::class.java, emptySet(),
      "page")

  private val nullableTeaserMediaAdapter: JsonAdapter<TeaserMedia?> =
      moshi.adapter(TeaserMedia::class.java, emptySet(),
      "teaserMedia")

  /**
   * Int::class.javaObjectType asks for boxed Integer values. Each poll result must be a JSON
   * number that fits in an integer, so a fractional count fails parsing.
   */
  private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType), emptySet(),
      "pollResults")

  /**
   * With Any as the value type, Moshi's object adapter returns plain JSON shapes: numbers become
   * Double, arrays become lists and objects become maps.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
      "poll")

  override fun fromJson(reader: JsonReader): SharedDataResponse {
    var message: String? = null
    var description: String? = null
    var source: String? = null
    var sharedEvent: SharedEventData? = null
    var article: ArticleTimelineData? = null
    var page: TimelinePage? = null
    var targetPage: TimelinePage? = null
    var htmlBody: String? = null
    var openAction: String? = null
    var teaserMedia: TeaserMedia? = null
    var moreAction: String? = null
    var pollResults: Map<String, Int>? = null
    var poll: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Dispatches on the name's index. No branch rejects null, so an explicit null and a missing
      // name both leave the property null, and a repeated name keeps its last value.
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> source = nullableStringAdapter.fromJson(reader)
        3 -> sharedEvent = nullableSharedEventDataAdapter.fromJson(reader)
        4 -> article = nullableArticleTimelineDataAdapter.fromJson(reader)
        5 -> page = nullableTimelinePageAdapter.fromJson(reader)
        6 -> targetPage = nullableTimelinePageAdapter.fromJson(reader)
        7 -> htmlBody = nullableStringAdapter.fromJson(reader)
        8 -> openAction = nullableStringAdapter.fromJson(reader)
        9 -> teaserMedia = nullableTeaserMediaAdapter.fromJson(reader)
        10 -> moreAction = nullableStringAdapter.fromJson(reader)
        11 -> pollResults = nullableMapOfStringIntAdapter.fromJson(reader)
        12 -> poll = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SharedDataResponse(
      message = message,
      description = description,
      source = source,
      sharedEvent = sharedEvent,
      article = article,
      page = page,
      targetPage = targetPage,
      htmlBody = htmlBody,
      openAction = openAction,
      teaserMedia = teaserMedia,
      moreAction = moreAction,
      pollResults = pollResults,
      poll = poll
    )
  }

  override fun toJson(writer: JsonWriter, value: SharedDataResponse?) {
    // A non-null value is required. Callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // All thirteen names are written even when their values are null. With the writer's
    // serializeNulls off, those null pairs are left out of the output.
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value.source)
    writer.name("sharedEvent")
    nullableSharedEventDataAdapter.toJson(writer, value.sharedEvent)
    writer.name("article")
    nullableArticleTimelineDataAdapter.toJson(writer, value.article)
    writer.name("page")
    nullableTimelinePageAdapter.toJson(writer, value.page)
    writer.name("targetPage")
    nullableTimelinePageAdapter.toJson(writer, value.targetPage)
    writer.name("htmlBody")
    nullableStringAdapter.toJson(writer, value.htmlBody)
    writer.name("openAction")
    nullableStringAdapter.toJson(writer, value.openAction)
    writer.name("teaserMedia")
    nullableTeaserMediaAdapter.toJson(writer, value.teaserMedia)
    writer.name("moreAction")
    nullableStringAdapter.toJson(writer, value.moreAction)
    writer.name("pollResults")
    nullableMapOfStringIntAdapter.toJson(writer, value.pollResults)
    writer.name("poll")
    nullableMapOfStringAnyAdapter.toJson(writer, value.poll)
    writer.endObject()
  }

  /**
   * 21 + 18 + 1 = 40 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SharedDataResponse").append(')')
    }
}
