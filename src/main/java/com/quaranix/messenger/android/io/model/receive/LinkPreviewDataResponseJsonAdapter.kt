/*
 * Reads and writes LinkPreviewDataResponse, a JSON object of six optional string keys:
 * description, title, medium, image, site and html. One nullable string adapter from Moshi serves
 * all six. Every key therefore accepts a string or null, and none is required, so an empty object
 * yields six nulls. toJson writes the six keys in the same order as the options list.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkPreviewDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkPreviewDataResponse>() {
  /**
   * Each name's position is its branch index in fromJson, from description at 0 to html at 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "title", "medium", "image", "site", "html")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun fromJson(reader: JsonReader): LinkPreviewDataResponse {
    var description: String? = null
    var title: String? = null
    var medium: String? = null
    var image: String? = null
    var site: String? = null
    var html: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, as in two title entries, the later value wins.
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> medium = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> site = nullableStringAdapter.fromJson(reader)
        5 -> html = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    // Unknown keys were skipped in the loop, so only these six values reach the constructor.
    reader.endObject()
    return LinkPreviewDataResponse(
      description = description,
      title = title,
      medium = medium,
      image = image,
      site = site,
      html = html
    )
  }

  /**
   * A null response throws. Null fields go to the string adapter, which writes them as JSON null,
   * subject to the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value: LinkPreviewDataResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("medium")
    nullableStringAdapter.toJson(writer, value.medium)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("site")
    nullableStringAdapter.toJson(writer, value.site)
    writer.name("html")
    nullableStringAdapter.toJson(writer, value.html)
    writer.endObject()
  }

  /**
   * 45 = 21 for the prefix + 23 for LinkPreviewDataResponse + 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LinkPreviewDataResponse").append(')')
    }
}
