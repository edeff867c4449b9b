/*
 * Converts one page of bookmarks, SavedBookmarksResponse, to and from JSON with the keys content,
 * totalElements, last and pageable. Each local variable starts at the class's default, so a
 * missing key keeps that default, while an explicit null throws for every key except content.
 * content is decoded as a list through the SavedBookmarksContentResponse adapter, and pageable
 * through the nested Pageable adapter. A malformed bookmark or page position therefore fails the
 * whole page.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SavedBookmarksResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedBookmarksResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "totalElements", "last", "pageable")

  private val nullableListOfSavedBookmarksContentResponseAdapter: JsonAdapter<List<SavedBookmarksContentResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SavedBookmarksContentResponse::class.java), emptySet(),
      "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalElements")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "last")

  private val pageableAdapter: JsonAdapter<SavedBookmarksResponse.Pageable> =
      moshi.adapter(SavedBookmarksResponse.Pageable::class.java, emptySet(),
      "pageable")

  override fun fromJson(reader: JsonReader): SavedBookmarksResponse {
    // content is the only value that may stay null: both a missing key and a JSON null leave it
    // null, and callers then see null rather than an empty list.
    var content: List<SavedBookmarksContentResponse>? = null
    // These starting values repeat the constructor defaults 0, true and Pageable(), so changing a
    // default in SavedBookmarksResponse also means changing it here and in the fallbacks below.
    var totalElements: Int? = 0
    var last: Boolean? = true
    var pageable: SavedBookmarksResponse.Pageable? = SavedBookmarksResponse.Pageable()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = nullableListOfSavedBookmarksContentResponseAdapter.fromJson(reader)
        1 -> {
          totalElements = intAdapter.fromJson(reader)
          if (totalElements == null) {
              throw Util.unexpectedNull("totalElements", "totalElements", reader)
          }
        }
        2 -> {
          last = booleanAdapter.fromJson(reader)
          if (last == null) {
              throw Util.unexpectedNull("last", "last", reader)
          }
        }
        3 -> {
          pageable = pageableAdapter.fromJson(reader)
          if (pageable == null) {
              throw Util.unexpectedNull("pageable", "pageable", reader)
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
    // Example: {"content":[],"last":false} yields totalElements 0, last false and a Pageable of 0
    // and 0.
    return SavedBookmarksResponse(
      content = content,
      totalElements = totalElements ?: 0,
      last = last ?: true,
      pageable = pageable ?: SavedBookmarksResponse.Pageable()
    )
  }

  override fun toJson(writer: JsonWriter, value: SavedBookmarksResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("content")
    nullableListOfSavedBookmarksContentResponseAdapter.toJson(writer, value.content)
    writer.name("totalElements")
    intAdapter.toJson(writer, value.totalElements)
    writer.name("last")
    booleanAdapter.toJson(writer, value.last)
    writer.name("pageable")
    pageableAdapter.toJson(writer, value.pageable)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SavedBookmarksResponse").append(')')
    }
}
