/*
 * Reads and writes ArticleTimelineData as a JSON object holding a single target member. Its value
 * is passed to moshi's ArticleTarget adapter, and from there to the ArticleParams one. An absent
 * target leaves the field null, and any other member is skipped.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleTimelineDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleTimelineData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("target")

  private val nullableArticleTargetAdapter: JsonAdapter<ArticleTarget?> =
      moshi.adapter(ArticleTarget::class.java, emptySet(), "target")

  override fun fromJson(reader: JsonReader): ArticleTimelineData {
    var target: ArticleTarget? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 can match, since options holds one name.
      when (reader.selectName(options)) {
        0 -> target = nullableArticleTargetAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArticleTimelineData(
      target = target
    )
  }

  /**
   * A null value is refused here; callers that may pass null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ArticleTimelineData?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("target")
    nullableArticleTargetAdapter.toJson(writer, value.target)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ArticleTimelineData").append(')')
    }
}
