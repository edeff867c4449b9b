/*
 * Reads and writes image metadata: integer "width" and "height" and an optional string "mimeType".
 * fromJson reads names in any order and rejects a null width or height. A missing dimension
 * defaults to 0. toJson writes all three names in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageMetaDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageMetaDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height", "mimeType")

  /**
   * One Int adapter serves both width and height.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "width")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "mimeType")

  override fun fromJson(reader: JsonReader): ImageMetaDataResponse {
    // Width and height start at 0, so absent keys give 0. For example,
    // {"width":640,"mimeType":"image/png"} becomes width 640, height 0.
    var width: Int? = 0
    var height: Int? = 0
    var mimeType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          width = intAdapter.fromJson(reader)
          if (width == null) {
              throw Util.unexpectedNull("width", "width", reader)
          }
        }
        1 -> {
          height = intAdapter.fromJson(reader)
          if (height == null) {
              throw Util.unexpectedNull("height", "height", reader)
          }
        }
        2 -> mimeType = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys keep the last value read. Two "height" entries, 100 then 200, give height
    // 200.
    return ImageMetaDataResponse(
      width = width ?: 0,
      height = height ?: 0,
      mimeType = mimeType
    )
  }

  /**
   * Both dimensions are always written as numbers, 0 included, since they are non-null Ints.
   */
  override fun toJson(writer: JsonWriter, value: ImageMetaDataResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("mimeType")
    nullableStringAdapter.toJson(writer, value.mimeType)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ImageMetaDataResponse").append(')')
    }
}
