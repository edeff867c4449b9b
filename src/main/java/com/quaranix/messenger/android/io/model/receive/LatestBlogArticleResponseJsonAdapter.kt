/*
 * Maps LatestBlogArticleResponse to and from a JSON object with thirteen known keys. fromJson
 * reads each key into a nullable local and constructs the response after endObject. Four keys are
 * required: title, senderName, articleTarget and appTarget. The rest may be missing or null.
 * toJson writes all thirteen keys in the order of the options list. The adapters for strings,
 * longs, TeaserImage and ArticleTarget are obtained from Moshi once, at construction, and several
 * of them serve more than one property.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LatestBlogArticleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LatestBlogArticleResponse>() {
  /**
   * Each name's position is its branch number in fromJson, from title at 0 to teaserText at 12.
   * Inserting or reordering a name without renumbering the when branches routes values into the
   * wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "senderName",
      "published",
      "created",
      "modified",
      "teaserImageWideFileId",
      "teaserImageWideSenderId",
      "teaserImageWide",
      "appDisplayname",
      "articleTarget",
      "appTarget",
      "senderTarget",
      "teaserText")

  /**
   * This adapter is shared by title and senderName. The field name passed to Moshi only labels
   * errors raised while looking up the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The boxed Long type makes a JSON null for published, created or modified read as null instead
   * of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "published")

  /**
   * This adapter is shared by the four optional string keys: teaserImageWideFileId,
   * teaserImageWideSenderId, appDisplayname and teaserText.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "teaserImageWideFileId")

  private val nullableTeaserImageAdapter: JsonAdapter<TeaserImage?> =
      moshi.adapter(TeaserImage::class.java, emptySet(),
      "teaserImageWide")

  private val articleTargetAdapter: JsonAdapter<ArticleTarget> =
      moshi.adapter(ArticleTarget::class.java, emptySet(),
      "articleTarget")

  /**
   * This requests the same ArticleTarget type as articleTargetAdapter. The two differ only in how
   * results are checked: articleTarget and appTarget reject null, while senderTarget accepts it.
   */
  private val nullableArticleTargetAdapter: JsonAdapter<ArticleTarget?> =
      moshi.adapter(ArticleTarget::class.java, emptySet(),
      "senderTarget")

  /**
   * Every local starts null. After the loop, null means the key was absent or, for optional keys,
   * explicitly null.
   */
  override fun fromJson(reader: JsonReader): LatestBlogArticleResponse {
    var title: String? = null
    var senderName: String? = null
    var published: Long? = null
    var created: Long? = null
    var modified: Long? = null
    var teaserImageWideFileId: String? = null
    var teaserImageWideSenderId: String? = null
    var teaserImageWide: TeaserImage? = null
    var appDisplayname: String? = null
    var articleTarget: ArticleTarget? = null
    var appTarget: ArticleTarget? = null
    var senderTarget: ArticleTarget? = null
    var teaserText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // A JSON null for a required string fails here immediately. A required key that is
          // simply absent fails later, when the constructor arguments are evaluated.
          if (title == null) {
              throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          senderName = stringAdapter.fromJson(reader)
          if (senderName == null) {
              throw Util.unexpectedNull("senderName", "senderName", reader)
          }
        }
        // These three keys accept a number or null. A repeated key overwrites the earlier value.
        2 -> published = nullableLongAdapter.fromJson(reader)
        3 -> created = nullableLongAdapter.fromJson(reader)
        4 -> modified = nullableLongAdapter.fromJson(reader)
        5 -> teaserImageWideFileId = nullableStringAdapter.fromJson(reader)
        6 -> teaserImageWideSenderId = nullableStringAdapter.fromJson(reader)
        7 -> teaserImageWide = nullableTeaserImageAdapter.fromJson(reader)
        8 -> appDisplayname = nullableStringAdapter.fromJson(reader)
        9 -> {
          articleTarget = articleTargetAdapter.fromJson(reader)
          if (articleTarget == null) {
              throw Util.unexpectedNull("articleTarget", "articleTarget", reader)
          }
        }
        10 -> {
          // appTarget goes through the same ArticleTarget adapter as articleTarget and is just as
          // strictly required.
          appTarget = articleTargetAdapter.fromJson(reader)
          if (appTarget == null) {
              throw Util.unexpectedNull("appTarget", "appTarget", reader)
          }
        }
        11 -> senderTarget = nullableArticleTargetAdapter.fromJson(reader)
        12 -> teaserText = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    // endObject runs before the required checks, so a missing-property failure comes only after
    // the whole object is consumed. The checks run in argument order. An object lacking both
    // senderName and appTarget therefore reports senderName.
    reader.endObject()
    return LatestBlogArticleResponse(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      senderName = senderName ?: throw Util.missingProperty("senderName", "senderName", reader),
      published = published,
      created = created,
      modified = modified,
      teaserImageWideFileId = teaserImageWideFileId,
      teaserImageWideSenderId = teaserImageWideSenderId,
      teaserImageWide = teaserImageWide,
      appDisplayname = appDisplayname,
      articleTarget = articleTarget ?: throw Util.missingProperty("articleTarget", "articleTarget", reader),
      appTarget = appTarget ?: throw Util.missingProperty("appTarget", "appTarget", reader),
      senderTarget = senderTarget,
      teaserText = teaserText
    )
  }

  override fun toJson(writer: JsonWriter, value: LatestBlogArticleResponse?) {
    if (value == null) {
        // A null response is refused. A caller that needs JSON null output must wrap this adapter
        // with nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // Every key is written, required or not. Whether null optional values appear in the output
    // depends on the writer's null-serialization setting.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("senderName")
    stringAdapter.toJson(writer, value.senderName)
    writer.name("published")
    nullableLongAdapter.toJson(writer, value.published)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value.modified)
    writer.name("teaserImageWideFileId")
    nullableStringAdapter.toJson(writer, value.teaserImageWideFileId)
    writer.name("teaserImageWideSenderId")
    nullableStringAdapter.toJson(writer, value.teaserImageWideSenderId)
    writer.name("teaserImageWide")
    nullableTeaserImageAdapter.toJson(writer, value.teaserImageWide)
    writer.name("appDisplayname")
    nullableStringAdapter.toJson(writer, value.appDisplayname)
    writer.name("articleTarget")
    articleTargetAdapter.toJson(writer, value.articleTarget)
    writer.name("appTarget")
    articleTargetAdapter.toJson(writer, value.appTarget)
    writer.name("senderTarget")
    nullableArticleTargetAdapter.toJson(writer, value.senderTarget)
    writer.name("teaserText")
    nullableStringAdapter.toJson(writer, value.teaserText)
    writer.endObject()
  }

  /**
   * 47 = 21 for the prefix + 25 for LatestBlogArticleResponse + 1.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LatestBlogArticleResponse").append(')')
    }
}
