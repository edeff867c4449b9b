/*
 * Converts TimelinePage to and from a JSON object with the keys id and articleTarget. fromJson
 * reads them in any order, delegates articleTarget to the adapter the Moshi instance holds for
 * ArticleTarget, and skips other keys. toJson writes both keys, id first.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimelinePageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimelinePage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "articleTarget")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableArticleTargetAdapter: JsonAdapter<ArticleTarget?> =
      moshi.adapter(ArticleTarget::class.java, emptySet(), "articleTarget")

  override fun fromJson(reader: JsonReader): TimelinePage {
    var id: String? = null
    var articleTarget: ArticleTarget? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both fields are optional: a missing key or a JSON null leaves the local at null, and a
        // repeated key keeps its last value.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> articleTarget = nullableArticleTargetAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimelinePage(
      id = id,
      articleTarget = articleTarget
    )
  }

  override fun toJson(writer: JsonWriter, value: TimelinePage?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("articleTarget")
    nullableArticleTargetAdapter.toJson(writer, value.articleTarget)
    writer.endObject()
  }

  /**
   * 34 is the label's exact length: 21 for the prefix, 12 for TimelinePage and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TimelinePage").append(')')
    }
}
