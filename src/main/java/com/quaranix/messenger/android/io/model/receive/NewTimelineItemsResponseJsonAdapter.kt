/*
 * Reads and writes NewTimelineItemsResponse for one concrete T, given the type argument Moshi
 * resolved for it. The items value goes to the adapter for that type and must be present and
 * non-null; since is an optional string.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class NewTimelineItemsResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<NewTimelineItemsResponse<T>>() {
  init {
    // NewTimelineItemsResponse has exactly one type parameter, so any other count, for example an
    // empty array, fails at construction.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("items", "since")

  /**
   * Built from the caller's type argument. For a parameterized type such as List<MessageResponse>,
   * each element is read through that element type's adapter.
   */
  private val tAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "since")

  override fun fromJson(reader: JsonReader): NewTimelineItemsResponse<T> {
    var items: T? = null
    var since: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = tAdapter.fromJson(reader)
          // Catches a JSON null returned by tAdapter; a missing items key is caught after the
          // loop.
          if (items == null) {
              throw Util.unexpectedNull("items", "items", reader)
          }
        }
        1 -> since = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewTimelineItemsResponse(
      items = items ?: throw Util.missingProperty("items", "items", reader),
      since = since
    )
  }

  override fun toJson(writer: JsonWriter, value: NewTimelineItemsResponse<T>?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("items")
    tAdapter.toJson(writer, value.items)
    writer.name("since")
    nullableStringAdapter.toJson(writer, value.since)
    writer.endObject()
  }

  /**
   * The capacity 46 is 21 for the prefix, 24 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NewTimelineItemsResponse").append(')')
    }
}
