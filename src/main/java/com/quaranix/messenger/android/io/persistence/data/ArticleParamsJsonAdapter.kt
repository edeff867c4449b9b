/*
 * Reads and writes ArticleParams as a JSON object with nine optional string members. fromJson
 * walks the object's names, matches each against options by index and keeps the value in a local,
 * then builds the data class once the object is closed. toJson writes the same nine names in the
 * same order. Every member goes through the one nullable string adapter, so a missing or null
 * member stays null and no member is required.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleParams>() {
  /**
   * selectName returns the position of a name in this list, so the order here must match the
   * numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "articleId",
      "pageId",
      "senderId",
      "appId",
      "slug",
      "title",
      "pageName",
      "description")

  /**
   * One nullable adapter serves all nine members; the last argument only names the property in
   * lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): ArticleParams {
    var id: String? = null
    var articleId: String? = null
    var pageId: String? = null
    var senderId: String? = null
    var appId: String? = null
    var slug: String? = null
    var title: String? = null
    var pageName: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name seen twice keeps its last value. -1 means no match, and the name is still unread,
      // so it is skipped before its value.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> articleId = nullableStringAdapter.fromJson(reader)
        2 -> pageId = nullableStringAdapter.fromJson(reader)
        3 -> senderId = nullableStringAdapter.fromJson(reader)
        4 -> appId = nullableStringAdapter.fromJson(reader)
        5 -> slug = nullableStringAdapter.fromJson(reader)
        6 -> title = nullableStringAdapter.fromJson(reader)
        7 -> pageName = nullableStringAdapter.fromJson(reader)
        8 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArticleParams(
      id = id,
      articleId = articleId,
      pageId = pageId,
      senderId = senderId,
      appId = appId,
      slug = slug,
      title = title,
      pageName = pageName,
      description = description
    )
  }

  /**
   * Each name is written even for a null member; with a writer that does not serialize nulls,
   * ArticleParams(slug = "a") comes out as {"slug":"a"}.
   */
  override fun toJson(writer: JsonWriter, value: ArticleParams?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("articleId")
    nullableStringAdapter.toJson(writer, value.articleId)
    writer.name("pageId")
    nullableStringAdapter.toJson(writer, value.pageId)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value.senderId)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value.appId)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("pageName")
    nullableStringAdapter.toJson(writer, value.pageName)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  /**
   * The capacity 35 is the exact length of the built text: 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ArticleParams").append(')')
    }
}
