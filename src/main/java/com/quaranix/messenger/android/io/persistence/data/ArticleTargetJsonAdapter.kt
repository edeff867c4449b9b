/*
 * Reads and writes ArticleTarget as a JSON object with a name string and a nested params object.
 * The nested object is handed to the adapter moshi supplies for ArticleParams, so that adapter's
 * rules on missing and unknown members apply inside it. Both members are optional and default to
 * null.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleTargetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleTarget>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "params")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Looked up once at construction; every nested params value is read and written through it.
   */
  private val nullableArticleParamsAdapter: JsonAdapter<ArticleParams?> =
      moshi.adapter(ArticleParams::class.java, emptySet(), "params")

  override fun fromJson(reader: JsonReader): ArticleTarget {
    var name: String? = null
    var params: ArticleParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> params = nullableArticleParamsAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With neither member present, the result equals ArticleTarget.DEFAULT.
    return ArticleTarget(
      name = name,
      params = params
    )
  }

  override fun toJson(writer: JsonWriter, value: ArticleTarget?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("params")
    nullableArticleParamsAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  /**
   * 35 is the length of the text built here.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ArticleTarget").append(')')
    }
}
