/*
 * Converts WikiArticleResponse to and from a JSON object with eight known keys. fromJson reads
 * keys in any order into local variables and skips unknown ones. Only "id" is required: it fails
 * on JSON null during the loop, and on absence after the object ends. subArticlesCount defaults to
 * 0 when missing but rejects an explicit null. The remaining fields accept null or absence, and
 * toJson writes all eight keys in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WikiArticleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WikiArticleResponse>() {
  /**
   * The position of each name is the case number in fromJson: 0 id, 1 appId, 2 senderId, 3 title,
   * 4 parentId, 5 subArticlesCount, 6 modified, 7 translations. Changing the order here requires
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "appId",
      "senderId",
      "title",
      "parentId",
      "subArticlesCount",
      "modified",
      "translations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One nullable-string adapter serves appId, senderId, title and parentId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "appId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "subArticlesCount")

  /**
   * javaObjectType requests the boxed java.lang.Long, so the adapter can accept and return null
   * for "modified".
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "modified")

  private val nullableListOfWikiArticleTranslationResponseAdapter: JsonAdapter<List<WikiArticleTranslationResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WikiArticleTranslationResponse::class.java), emptySet(),
      "translations")

  override fun fromJson(reader: JsonReader): WikiArticleResponse {
    var id: String? = null
    var appId: String? = null
    var senderId: String? = null
    var title: String? = null
    var parentId: String? = null
    // Starting at 0 means an absent "subArticlesCount" key produces 0 in the result. For example,
    // {"id":"a"} gives subArticlesCount 0.
    var subArticlesCount: Int? = 0
    var modified: Long? = null
    var translations: List<WikiArticleTranslationResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> appId = nullableStringAdapter.fromJson(reader)
        2 -> senderId = nullableStringAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> parentId = nullableStringAdapter.fromJson(reader)
        // Only an explicit JSON null reaches the throw, as in {"id":"a","subArticlesCount":null}.
        5 -> {
          subArticlesCount = intAdapter.fromJson(reader)
          if (subArticlesCount == null) {
              throw Util.unexpectedNull("subArticlesCount", "subArticlesCount", reader)
          }
        }
        6 -> modified = nullableLongAdapter.fromJson(reader)
        // The list is read through the WikiArticleTranslationResponse adapter. Each element there
        // needs a non-null "language".
        7 -> translations = nullableListOfWikiArticleTranslationResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty is raised after endObject, so an input such as {"title":"x"} fails only once
    // the whole object has been read.
    return WikiArticleResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      appId = appId,
      senderId = senderId,
      title = title,
      parentId = parentId,
      subArticlesCount = subArticlesCount ?: 0,
      modified = modified,
      translations = translations
    )
  }

  override fun toJson(writer: JsonWriter, value: WikiArticleResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value.appId)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value.senderId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("parentId")
    nullableStringAdapter.toJson(writer, value.parentId)
    writer.name("subArticlesCount")
    // subArticlesCount is a non-null Int, so a number is always written for it.
    intAdapter.toJson(writer, value.subArticlesCount)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value.modified)
    writer.name("translations")
    nullableListOfWikiArticleTranslationResponseAdapter.toJson(writer, value.translations)
    writer.endObject()
  }

  /**
   * 41 is the exact length: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WikiArticleResponse").append(')')
    }
}
