/*
 * Maps the ten-field video link preview to and from a flat JSON object. One string adapter serves
 * the seven text fields and one int adapter the three numeric ones. fromJson stores each value in
 * a nullable local as its name is matched, in any order, and builds VideoPreviewResponse only once
 * the object closes; toJson writes all ten names in declaration order. The model has no defaults,
 * so any missing or null field fails the whole parse.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoPreviewResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoPreviewResponse>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches 0 to 9 must
   * follow the same order; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url",
      "title",
      "width",
      "thumbnailUrl",
      "thumbnailWidth",
      "thumbnailHeight",
      "videoUrl",
      "providerName",
      "authorName",
      "html")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * This one adapter is shared by width, thumbnailWidth and thumbnailHeight, though it was looked
   * up under the name width.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "width")

  /**
   * Locals start as null so that after the loop null means the key never appeared; a JSON null is
   * rejected inside the loop instead, so the two cases give different errors.
   */
  override fun fromJson(reader: JsonReader): VideoPreviewResponse {
    var url: String? = null
    var title: String? = null
    var width: Int? = null
    var thumbnailUrl: String? = null
    var thumbnailWidth: Int? = null
    var thumbnailHeight: Int? = null
    var videoUrl: String? = null
    var providerName: String? = null
    var authorName: String? = null
    var html: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For an object whose names are title then extra, selectName first returns 1, filling title,
      // then -1, so extra and its value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
              throw Util.unexpectedNull("url", "url", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
              throw Util.unexpectedNull("title", "title", reader)
          }
        }
        2 -> {
          width = intAdapter.fromJson(reader)
          if (width == null) {
              throw Util.unexpectedNull("width", "width", reader)
          }
        }
        3 -> {
          thumbnailUrl = stringAdapter.fromJson(reader)
          if (thumbnailUrl == null) {
              throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
          }
        }
        4 -> {
          thumbnailWidth = intAdapter.fromJson(reader)
          if (thumbnailWidth == null) {
              throw Util.unexpectedNull("thumbnailWidth", "thumbnailWidth", reader)
          }
        }
        5 -> {
          thumbnailHeight = intAdapter.fromJson(reader)
          if (thumbnailHeight == null) {
              throw Util.unexpectedNull("thumbnailHeight", "thumbnailHeight", reader)
          }
        }
        6 -> {
          videoUrl = stringAdapter.fromJson(reader)
          if (videoUrl == null) {
              throw Util.unexpectedNull("videoUrl", "videoUrl", reader)
          }
        }
        7 -> {
          providerName = stringAdapter.fromJson(reader)
          if (providerName == null) {
              throw Util.unexpectedNull("providerName", "providerName", reader)
          }
        }
        8 -> {
          authorName = stringAdapter.fromJson(reader)
          if (authorName == null) {
              throw Util.unexpectedNull("authorName", "authorName", reader)
          }
        }
        9 -> {
          html = stringAdapter.fromJson(reader)
          if (html == null) {
              throw Util.unexpectedNull("html", "html", reader)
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
    // Named arguments are evaluated in the order written, so an object lacking both url and html
    // reports url as the missing property.
    return VideoPreviewResponse(
      url = url ?: throw Util.missingProperty("url", "url", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      width = width ?: throw Util.missingProperty("width", "width", reader),
      thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
      thumbnailWidth = thumbnailWidth ?: throw Util.missingProperty("thumbnailWidth", "thumbnailWidth", reader),
      thumbnailHeight = thumbnailHeight ?: throw Util.missingProperty("thumbnailHeight", "thumbnailHeight", reader),
      videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
      providerName = providerName ?: throw Util.missingProperty("providerName", "providerName", reader),
      authorName = authorName ?: throw Util.missingProperty("authorName", "authorName", reader),
      html = html ?: throw Util.missingProperty("html", "html", reader)
    )
  }

  /**
   * A null value throws NullPointerException because this adapter is not null-safe; callers
   * needing null must wrap it with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: VideoPreviewResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, value.thumbnailUrl)
    writer.name("thumbnailWidth")
    intAdapter.toJson(writer, value.thumbnailWidth)
    writer.name("thumbnailHeight")
    intAdapter.toJson(writer, value.thumbnailHeight)
    writer.name("videoUrl")
    stringAdapter.toJson(writer, value.videoUrl)
    writer.name("providerName")
    stringAdapter.toJson(writer, value.providerName)
    writer.name("authorName")
    stringAdapter.toJson(writer, value.authorName)
    writer.name("html")
    stringAdapter.toJson(writer, value.html)
    writer.endObject()
  }

  /**
   * Capacity 42 is the 21-character prefix, the 20-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VideoPreviewResponse").append(')')
    }
}
