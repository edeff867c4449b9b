/*
 * Converts WikiArticleWidgetDataResponse to and from a JSON object keyed by "id", "title",
 * "senderId", "appId" and "modified". fromJson matches each name against options, stores the value
 * in a local, and skips unknown keys. Only id is required: null is rejected immediately and
 * absence at the end. title, senderId, appId and modified stay null when missing or null. toJson
 * writes every field in the order of options.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WikiArticleWidgetDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WikiArticleWidgetDataResponse>() {
  /**
   * Keys may arrive in any order; each index selects the matching branch, so 0 is id and 4 is
   * modified.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "senderId", "appId", "modified")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * A single nullable-string adapter reads and writes title, senderId and appId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Asking for the boxed Long type gives an adapter that passes null through for "modified".
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "modified")

  override fun fromJson(reader: JsonReader): WikiArticleWidgetDataResponse {
    var id: String? = null
    var title: String? = null
    var senderId: String? = null
    var appId: String? = null
    var modified: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> senderId = nullableStringAdapter.fromJson(reader)
        3 -> appId = nullableStringAdapter.fromJson(reader)
        // A duplicated key keeps its last value, as with the other fields.
        4 -> modified = nullableLongAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object has been fully consumed before this point, so a missing id is reported at the
    // reader's position after it.
    return WikiArticleWidgetDataResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      title = title,
      senderId = senderId,
      appId = appId,
      modified = modified
    )
  }

  /**
   * A null argument throws; a nullable caller must wrap the adapter.
   */
  override fun toJson(writer: JsonWriter, value: WikiArticleWidgetDataResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value.senderId)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value.appId)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value.modified)
    writer.endObject()
  }

  /**
   * 51 = 21 + 29 + 1 characters.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("WikiArticleWidgetDataResponse").append(')')
    }
}
