/*
 * Converts a grouped search response between JSON and GlobalSearchGroupedResultResponse.
 * aggregations and groups must not be null when present but fall back to empty instances when
 * absent, and suggestions is a nullable list of Suggestion. Reading skips unknown keys and builds
 * the result after the object ends; writing emits all three keys.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GlobalSearchGroupedResultResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalSearchGroupedResultResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("aggregations", "groups", "suggestions")

  private val aggregationsAdapter: JsonAdapter<GlobalSearchGroupedResultResponse.Aggregations> =
      moshi.adapter(GlobalSearchGroupedResultResponse.Aggregations::class.java, emptySet(),
      "aggregations")

  private val groupsAdapter: JsonAdapter<GlobalSearchGroupedResultResponse.Groups> =
      moshi.adapter(GlobalSearchGroupedResultResponse.Groups::class.java, emptySet(),
      "groups")

  /**
   * Types.newParameterizedType supplies the element type Suggestion, which the plain List class
   * would lose.
   */
  private val nullableListOfSuggestionAdapter: JsonAdapter<List<GlobalSearchGroupedResultResponse.Suggestion>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GlobalSearchGroupedResultResponse.Suggestion::class.java), emptySet(),
      "suggestions")

  override fun fromJson(reader: JsonReader): GlobalSearchGroupedResultResponse {
    // Both start as empty instances, matching the constructor defaults, so the input {} yields
    // empty aggregations and groups.
    var aggregations: GlobalSearchGroupedResultResponse.Aggregations? = GlobalSearchGroupedResultResponse.Aggregations()
    var groups: GlobalSearchGroupedResultResponse.Groups? = GlobalSearchGroupedResultResponse.Groups()
    var suggestions: List<GlobalSearchGroupedResultResponse.Suggestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present but null fails: {"aggregations":null} throws, while {} succeeds
          // with the default.
          aggregations = aggregationsAdapter.fromJson(reader)
          if (aggregations == null) {
              throw Util.unexpectedNull("aggregations", "aggregations", reader)
          }
        }
        1 -> {
          groups = groupsAdapter.fromJson(reader)
          if (groups == null) {
              throw Util.unexpectedNull("groups", "groups", reader)
          }
        }
        2 -> suggestions = nullableListOfSuggestionAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalSearchGroupedResultResponse(
      aggregations = aggregations ?: GlobalSearchGroupedResultResponse.Aggregations(),
      groups = groups ?: GlobalSearchGroupedResultResponse.Groups(),
      suggestions = suggestions
    )
  }

  override fun toJson(writer: JsonWriter, value: GlobalSearchGroupedResultResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("aggregations")
    aggregationsAdapter.toJson(writer, value.aggregations)
    writer.name("groups")
    groupsAdapter.toJson(writer, value.groups)
    writer.name("suggestions")
    // suggestions is written even when null; the writer's serializeNulls setting decides whether
    // the key shows up.
    nullableListOfSuggestionAdapter.toJson(writer, value.suggestions)
    writer.endObject()
  }

  /**
   * 55 is the exact output length: 21 prefix characters, 33 for GlobalSearchGroupedResultResponse
   * and 1 parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GlobalSearchGroupedResultResponse").append(')')
    }
}
