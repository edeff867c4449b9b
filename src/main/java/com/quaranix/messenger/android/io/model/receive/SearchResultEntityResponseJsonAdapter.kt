/*
 * Converts one search hit, SearchResultEntityResponse, to and from a JSON object with six keys.
 * Only id is required: it must be present and not null, and it is checked on read and again after
 * endObject. typeName, displayName and slug share one nullable String adapter, imageUrls goes
 * through the ImageUrls adapter that Moshi supplies, and modified through a boxed Long adapter.
 * All five of these accept a missing key or a null and keep null. toJson writes the six keys in
 * the same order as the options.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultEntityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResultEntityResponse>() {
  /**
   * The branch numbers in fromJson follow this order, from 0 for id to 5 for modified, so
   * inserting a key shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "typeName",
      "displayName",
      "slug",
      "imageUrls",
      "modified")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "typeName")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(),
      "imageUrls")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "modified")

  override fun fromJson(reader: JsonReader): SearchResultEntityResponse {
    var id: String? = null
    var typeName: String? = null
    var displayName: String? = null
    var slug: String? = null
    var imageUrls: ImageUrls? = null
    var modified: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> typeName = nullableStringAdapter.fromJson(reader)
        2 -> displayName = nullableStringAdapter.fromJson(reader)
        3 -> slug = nullableStringAdapter.fromJson(reader)
        // A nested imageUrls object is handed whole to the ImageUrls adapter, and a failure there
        // aborts the whole hit.
        4 -> imageUrls = nullableImageUrlsAdapter.fromJson(reader)
        5 -> modified = nullableLongAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"9","slug":null,"extra":1} gives a hit with id "9" and every other field
    // null; the extra key is skipped.
    return SearchResultEntityResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      typeName = typeName,
      displayName = displayName,
      slug = slug,
      imageUrls = imageUrls,
      modified = modified
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchResultEntityResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value.typeName)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value.imageUrls)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value.modified)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SearchResultEntityResponse").append(')')
    }
}
