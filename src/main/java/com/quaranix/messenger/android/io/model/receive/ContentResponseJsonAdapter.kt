/*
 * Reads and writes one page of a paged list as a JSON object with the keys last, content and
 * totalElements, for any element type. The constructor receives the single element type and builds
 * the list adapter from it once, so every page read through this instance reuses that adapter.
 * fromJson walks the object key by key and matches each name by its index in options. toJson
 * writes the three keys in that same fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ContentResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<ContentResponse<T>>() {
  init {
    // ContentResponse has the single type parameter T, so exactly one type is needed. For example,
    // asking for ContentResponse<String> passes [String], while zero or two types fail here before
    // any adapter is built.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * The when branches in fromJson use these positions, so a new key must be added here and given
   * the matching branch index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("last", "content", "totalElements")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "last")

  /**
   * The element type is the one Moshi was asked for, e.g. ContactResponse for
   * ContentResponse<ContactResponse>.
   */
  private val listOfTAdapter: JsonAdapter<List<T>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalElements")

  override fun fromJson(reader: JsonReader): ContentResponse<T> {
    // Starting from the class defaults means an absent key leaves last true, content empty and
    // totalElements 0. For example, {"content":[]} yields a final page with zero items, while an
    // explicit null for any of the three keys throws in its branch.
    var last: Boolean? = true
    var content: List<T>? = emptyList()
    var totalElements: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          last = booleanAdapter.fromJson(reader)
          if (last == null) {
              throw Util.unexpectedNull("last", "last", reader)
          }
        }
        1 -> {
          content = listOfTAdapter.fromJson(reader)
          if (content == null) {
              throw Util.unexpectedNull("content", "content", reader)
          }
        }
        2 -> {
          totalElements = intAdapter.fromJson(reader)
          if (totalElements == null) {
              throw Util.unexpectedNull("totalElements", "totalElements", reader)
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
    // The elvis fallbacks are never taken, because each local starts non-null and every branch
    // rejects null. A key that appears twice keeps its later value.
    return ContentResponse(
      last = last ?: true,
      content = content ?: emptyList(),
      totalElements = totalElements ?: 0
    )
  }

  override fun toJson(writer: JsonWriter, value: ContentResponse<T>?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("last")
    booleanAdapter.toJson(writer, value.last)
    writer.name("content")
    listOfTAdapter.toJson(writer, value.content)
    writer.name("totalElements")
    intAdapter.toJson(writer, value.totalElements)
    writer.endObject()
  }

  /**
   * The capacity of 37 matches the length of the returned text.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContentResponse").append(')')
    }
}
