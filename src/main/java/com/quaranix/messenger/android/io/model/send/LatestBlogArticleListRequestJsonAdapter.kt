/*
 * Converts LatestBlogArticleListRequest to and from JSON. fromJson fills six local slots as keys
 * arrive in any order, then builds the request after endObject, so required fields are checked
 * only once the whole object is read. The three required fields fail on JSON null or absence,
 * while the flags and hashtagLabels stay null when missing. toJson writes all six keys in a fixed
 * order through the same adapters.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LatestBlogArticleListRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LatestBlogArticleListRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appIds",
      "count",
      "sourceSelection",
      "onlySubscribed",
      "onlyAutoSubscribed",
      "hashtagLabels")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "appIds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sourceSelection")

  /**
   * javaObjectType selects the boxed Boolean, so a JSON null is accepted and yields null; both
   * subscription flags share this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "onlySubscribed")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "hashtagLabels")

  override fun fromJson(reader: JsonReader): LatestBlogArticleListRequest {
    var appIds: List<String>? = null
    var count: Int? = null
    var sourceSelection: String? = null
    var onlySubscribed: Boolean? = null
    var onlyAutoSubscribed: Boolean? = null
    var hashtagLabels: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"count":10,"appIds":["a"],"sourceSelection":"s","x":1}, selectName returns 1, 0, 2
      // and then -1, so x is skipped and the three optional fields remain null.
      when (reader.selectName(options)) {
        0 -> {
          appIds = listOfStringAdapter.fromJson(reader)
          if (appIds == null) {
              throw Util.unexpectedNull("appIds", "appIds", reader)
          }
        }
        1 -> {
          // The Int adapter rejects numbers that are not whole or do not fit in an Int, such as
          // 2.5.
          count = intAdapter.fromJson(reader)
          if (count == null) {
              throw Util.unexpectedNull("count", "count", reader)
          }
        }
        2 -> {
          sourceSelection = stringAdapter.fromJson(reader)
          if (sourceSelection == null) {
              throw Util.unexpectedNull("sourceSelection", "sourceSelection", reader)
          }
        }
        // Unlike cases 0 to 2, a JSON null here is stored as is, and a repeated key keeps the last
        // value.
        3 -> onlySubscribed = nullableBooleanAdapter.fromJson(reader)
        4 -> onlyAutoSubscribed = nullableBooleanAdapter.fromJson(reader)
        5 -> hashtagLabels = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys can only be detected after the loop has finished, so missingProperty is
    // raised here rather than inside the loop.
    return LatestBlogArticleListRequest(
      appIds = appIds ?: throw Util.missingProperty("appIds", "appIds", reader),
      count = count ?: throw Util.missingProperty("count", "count", reader),
      sourceSelection = sourceSelection ?: throw Util.missingProperty("sourceSelection",
          "sourceSelection", reader),
      onlySubscribed = onlySubscribed,
      onlyAutoSubscribed = onlyAutoSubscribed,
      hashtagLabels = hashtagLabels
    )
  }

  override fun toJson(writer: JsonWriter, value: LatestBlogArticleListRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("appIds")
    listOfStringAdapter.toJson(writer, value.appIds)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("sourceSelection")
    stringAdapter.toJson(writer, value.sourceSelection)
    // Null optional values are still handed to the writer, and the writer's serializeNulls setting
    // decides whether they appear in the output.
    writer.name("onlySubscribed")
    nullableBooleanAdapter.toJson(writer, value.onlySubscribed)
    writer.name("onlyAutoSubscribed")
    nullableBooleanAdapter.toJson(writer, value.onlyAutoSubscribed)
    writer.name("hashtagLabels")
    nullableListOfStringAdapter.toJson(writer, value.hashtagLabels)
    writer.endObject()
  }

  /**
   * The capacity of 50 equals the text length: 21 for the prefix, 28 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("LatestBlogArticleListRequest").append(')')
    }
}
