/*
 * Reads and writes RecommendedBlogArticleContentResponse as a JSON object whose only known key is
 * content. That key holds a list whose elements are decoded by the LatestBlogArticleResponse
 * adapter that Moshi supplies. Other keys are skipped, and an object without content yields an
 * empty list rather than an error.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecommendedBlogArticleContentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendedBlogArticleContentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val listOfLatestBlogArticleResponseAdapter: JsonAdapter<List<LatestBlogArticleResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LatestBlogArticleResponse::class.java), emptySet(),
      "content")

  override fun fromJson(reader: JsonReader): RecommendedBlogArticleContentResponse {
    // The local starts as an empty list rather than null, so a missing content key falls through
    // to emptyList() and only an explicit null throws; for example, {} gives content = [] while
    // {"content":null} fails.
    var content: List<LatestBlogArticleResponse>? = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = listOfLatestBlogArticleResponseAdapter.fromJson(reader)
          if (content == null) {
              throw Util.unexpectedNull("content", "content", reader)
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
    return RecommendedBlogArticleContentResponse(
      content = content ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value: RecommendedBlogArticleContentResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("content")
    listOfLatestBlogArticleResponseAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("RecommendedBlogArticleContentResponse").append(')')
    }
}
