/*
 * Reads and writes the Groups part of a grouped global search result. It holds six optional lists
 * of SearchResultEntityResponse, keyed "page", "communities", "timelineItem", "blogArticle",
 * "wikiArticle" and "file". One list adapter, obtained once from Moshi, serves all six keys in
 * both directions. fromJson fills a local for each key as names arrive in any order, then builds
 * Groups at the end. toJson emits all six names in the order above.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GlobalSearchGroupedResultResponse_GroupsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalSearchGroupedResultResponse.Groups>() {
  /**
   * Positions 0 to 5 here are the branch numbers in fromJson. Adding a group means adding a name
   * here, a local, a branch, a constructor argument and a write in toJson, all together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page",
      "communities",
      "timelineItem",
      "blogArticle",
      "wikiArticle",
      "file")

  /**
   * Shared by all six fields because they have the same type, even though it is requested under
   * the "page" name.
   */
  private val nullableListOfSearchResultEntityResponseAdapter: JsonAdapter<List<SearchResultEntityResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchResultEntityResponse::class.java), emptySet(),
      "page")

  override fun fromJson(reader: JsonReader): GlobalSearchGroupedResultResponse.Groups {
    // Each group stays null unless its key appears. For example, {"file":[]} gives an empty file
    // list and null for the other five.
    var page: List<SearchResultEntityResponse>? = null
    var communities: List<SearchResultEntityResponse>? = null
    var timelineItem: List<SearchResultEntityResponse>? = null
    var blogArticle: List<SearchResultEntityResponse>? = null
    var wikiArticle: List<SearchResultEntityResponse>? = null
    var file: List<SearchResultEntityResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> page = nullableListOfSearchResultEntityResponseAdapter.fromJson(reader)
        1 -> communities = nullableListOfSearchResultEntityResponseAdapter.fromJson(reader)
        2 -> timelineItem = nullableListOfSearchResultEntityResponseAdapter.fromJson(reader)
        3 -> blogArticle = nullableListOfSearchResultEntityResponseAdapter.fromJson(reader)
        4 -> wikiArticle = nullableListOfSearchResultEntityResponseAdapter.fromJson(reader)
        5 -> file = nullableListOfSearchResultEntityResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalSearchGroupedResultResponse.Groups(
      page = page,
      communities = communities,
      timelineItem = timelineItem,
      blogArticle = blogArticle,
      wikiArticle = wikiArticle,
      file = file
    )
  }

  /**
   * Writes all six names even for null lists. Whether those appear as JSON null or are dropped
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: GlobalSearchGroupedResultResponse.Groups?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("page")
    nullableListOfSearchResultEntityResponseAdapter.toJson(writer, value.page)
    writer.name("communities")
    nullableListOfSearchResultEntityResponseAdapter.toJson(writer, value.communities)
    writer.name("timelineItem")
    nullableListOfSearchResultEntityResponseAdapter.toJson(writer, value.timelineItem)
    writer.name("blogArticle")
    nullableListOfSearchResultEntityResponseAdapter.toJson(writer, value.blogArticle)
    writer.name("wikiArticle")
    nullableListOfSearchResultEntityResponseAdapter.toJson(writer, value.wikiArticle)
    writer.name("file")
    nullableListOfSearchResultEntityResponseAdapter.toJson(writer, value.file)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("GlobalSearchGroupedResultResponse.Groups").append(')')
    }
}
