/*
 * Reads and writes a sender's image addresses, the optional strings "avatar" and "cover", through
 * one shared nullable string adapter. fromJson takes both names in any order and skips others.
 * toJson writes "avatar" then "cover".
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageUrlsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageUrls>() {
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "cover")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "avatar")

  override fun fromJson(reader: JsonReader): ImageUrls {
    var avatar: String? = null
    var cover: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> avatar = nullableStringAdapter.fromJson(reader)
        1 -> cover = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with neither key gives ImageUrls(null, null). That value equals ImageUrls.EMPTY by
    // data-class equality but is a new instance.
    return ImageUrls(
      avatar = avatar,
      cover = cover
    )
  }

  override fun toJson(writer: JsonWriter, value: ImageUrls?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value.cover)
    writer.endObject()
  }

  /**
   * Capacity 31 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 9
   * for "ImageUrls" and 1 for ')'.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ImageUrls").append(')')
    }
}
