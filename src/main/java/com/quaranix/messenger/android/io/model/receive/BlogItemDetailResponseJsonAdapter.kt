/*
 * Converts BlogItemDetailResponse to and from JSON through Moshi. fromJson reads the object once,
 * maps each name to an index in options and hands its value to one of eight type adapters created
 * up front. id and appId are required, every other read property may be absent or null, and
 * unknown names are skipped. Only the fourteen JSON-backed properties are read or written. The
 * transient translation flags, like count and comment count keep their constructor defaults here.
 * toJson writes the same fourteen names in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlogItemDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlogItemDetailResponse>() {
  /**
   * The index of each name is its branch number in fromJson, from 0 for id to 13 for translations;
   * note that the JSON name is _permissions, not permissions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "appId",
      "senderId",
      "title",
      "teaserText",
      "htmlContent",
      "author",
      "published",
      "created",
      "modified",
      "teaserImage",
      "articleTarget",
      "_permissions",
      "translations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by senderId, title, teaserText and htmlContent; the trailing name only labels lookup
   * errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "senderId")

  private val nullableNewsOriginalAuthorAdapter: JsonAdapter<NewsOriginalAuthor?> =
      moshi.adapter(NewsOriginalAuthor::class.java, emptySet(),
      "author")

  /**
   * The boxed Long type lets published, created and modified read a JSON null as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "published")

  private val nullableTeaserImageAdapter: JsonAdapter<TeaserImage?> =
      moshi.adapter(TeaserImage::class.java, emptySet(),
      "teaserImage")

  private val nullableArticleTargetAdapter: JsonAdapter<ArticleTarget?> =
      moshi.adapter(ArticleTarget::class.java, emptySet(),
      "articleTarget")

  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(),
      "permissions")

  /**
   * Reads translations as a list whose elements go through the adapter Moshi supplies for
   * BlogArticleTranslationResponse; a JSON null leaves the whole list null.
   */
  private val nullableListOfBlogArticleTranslationResponseAdapter: JsonAdapter<List<BlogArticleTranslationResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BlogArticleTranslationResponse::class.java), emptySet(),
      "translations")

  override fun fromJson(reader: JsonReader): BlogItemDetailResponse {
    var id: String? = null
    var appId: String? = null
    var senderId: String? = null
    var title: String? = null
    var teaserText: String? = null
    var htmlContent: String? = null
    var author: NewsOriginalAuthor? = null
    var published: Long? = null
    var created: Long? = null
    var modified: Long? = null
    var teaserImage: TeaserImage? = null
    var articleTarget: ArticleTarget? = null
    // Filled from the _permissions name, at index 12.
    var permissions: PermissionsResponse? = null
    var translations: List<BlogArticleTranslationResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              // A JSON null for id or appId fails at once with the reader's path, before the rest
              // of the object is read.
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          appId = stringAdapter.fromJson(reader)
          if (appId == null) {
              throw Util.unexpectedNull("appId", "appId", reader)
          }
        }
        2 -> senderId = nullableStringAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> teaserText = nullableStringAdapter.fromJson(reader)
        5 -> htmlContent = nullableStringAdapter.fromJson(reader)
        // author, teaserImage and articleTarget are nested objects whose shape is defined by the
        // adapters Moshi supplies for their types.
        6 -> author = nullableNewsOriginalAuthorAdapter.fromJson(reader)
        7 -> published = nullableLongAdapter.fromJson(reader)
        8 -> created = nullableLongAdapter.fromJson(reader)
        9 -> modified = nullableLongAdapter.fromJson(reader)
        10 -> teaserImage = nullableTeaserImageAdapter.fromJson(reader)
        11 -> articleTarget = nullableArticleTargetAdapter.fromJson(reader)
        12 -> permissions = nullablePermissionsResponseAdapter.fromJson(reader)
        13 -> translations = nullableListOfBlogArticleTranslationResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The transient fields contentTranslatable, teaserTranslatable, titleTranslatable,
    // likeCountResponse and commentCount are not passed, so the result starts with false, false,
    // false, null and 0; toNewsItem reports translatable as false until one of the flags is set.
    return BlogItemDetailResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
      senderId = senderId,
      title = title,
      teaserText = teaserText,
      htmlContent = htmlContent,
      author = author,
      published = published,
      created = created,
      modified = modified,
      teaserImage = teaserImage,
      articleTarget = articleTarget,
      permissions = permissions,
      translations = translations
    )
  }

  /**
   * Writes id and appId, then the nullable properties, with permissions under the name
   * _permissions so fromJson can read the output back; transient fields are not written.
   */
  override fun toJson(writer: JsonWriter, value: BlogItemDetailResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("appId")
    stringAdapter.toJson(writer, value.appId)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value.senderId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("teaserText")
    nullableStringAdapter.toJson(writer, value.teaserText)
    writer.name("htmlContent")
    nullableStringAdapter.toJson(writer, value.htmlContent)
    writer.name("author")
    nullableNewsOriginalAuthorAdapter.toJson(writer, value.author)
    writer.name("published")
    nullableLongAdapter.toJson(writer, value.published)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value.modified)
    writer.name("teaserImage")
    nullableTeaserImageAdapter.toJson(writer, value.teaserImage)
    writer.name("articleTarget")
    nullableArticleTargetAdapter.toJson(writer, value.articleTarget)
    writer.name("_permissions")
    nullablePermissionsResponseAdapter.toJson(writer, value.permissions)
    writer.name("translations")
    nullableListOfBlogArticleTranslationResponseAdapter.toJson(writer, value.translations)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact label length: 21 for the prefix, 22 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BlogItemDetailResponse").append(')')
    }
}
