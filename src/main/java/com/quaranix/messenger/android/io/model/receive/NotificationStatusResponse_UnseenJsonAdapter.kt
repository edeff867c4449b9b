/*
 * Reads and writes the per-type unseen counts of NotificationStatusResponse.Unseen as an object
 * with the keys userFollow, userMention, newComment and blogArticle. Each count is optional, so an
 * absent key and a JSON null both give null. One shared Int adapter serves all four keys.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationStatusResponse_UnseenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationStatusResponse.Unseen>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userFollow", "userMention", "newComment", "blogArticle")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which reads a JSON null as null; the
   * primitive int adapter would reject it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(),
      "userFollow")

  override fun fromJson(reader: JsonReader): NotificationStatusResponse.Unseen {
    var userFollow: Int? = null
    var userMention: Int? = null
    var newComment: Int? = null
    var blogArticle: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"userFollow":3,"newComment":null} yields userFollow 3 and leaves the other
        // three counts null.
        0 -> userFollow = nullableIntAdapter.fromJson(reader)
        1 -> userMention = nullableIntAdapter.fromJson(reader)
        2 -> newComment = nullableIntAdapter.fromJson(reader)
        3 -> blogArticle = nullableIntAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationStatusResponse.Unseen(
      userFollow = userFollow,
      userMention = userMention,
      newComment = newComment,
      blogArticle = blogArticle
    )
  }

  override fun toJson(writer: JsonWriter, value: NotificationStatusResponse.Unseen?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("userFollow")
    nullableIntAdapter.toJson(writer, value.userFollow)
    writer.name("userMention")
    nullableIntAdapter.toJson(writer, value.userMention)
    writer.name("newComment")
    nullableIntAdapter.toJson(writer, value.newComment)
    writer.name("blogArticle")
    nullableIntAdapter.toJson(writer, value.blogArticle)
    writer.endObject()
  }

  /**
   * The capacity 55 is 21 for the prefix, 33 for the dotted type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("NotificationStatusResponse.Unseen").append(')')
    }
}
