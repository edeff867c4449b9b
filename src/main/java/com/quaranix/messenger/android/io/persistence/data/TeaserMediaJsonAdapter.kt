/*
 * Converts TeaserMedia to and from a JSON object with the keys url, focalPoint and dimension.
 * fromJson reads the keys in any order, hands each nested value to the adapter the Moshi instance
 * supplies for its type, skips unknown keys, and builds the object at the end. toJson writes the
 * three keys in the order listed.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeaserMediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeaserMedia>() {
  /**
   * Indexes 0, 1 and 2 in selectName's result map to url, focalPoint and dimension. Reordering
   * this list without the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url",
      "focalPoint",
      "dimension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * This adapter and the Dimension one are obtained from the same Moshi instance at construction,
   * so how a FocalPoint or Dimension is read depends on the adapters registered there.
   */
  private val nullableFocalPointAdapter: JsonAdapter<FocalPoint?> =
      moshi.adapter(FocalPoint::class.java, emptySet(), "focalPoint")

  private val nullableDimensionAdapter: JsonAdapter<Dimension?> =
      moshi.adapter(Dimension::class.java, emptySet(), "dimension")

  override fun fromJson(reader: JsonReader): TeaserMedia {
    var url: String? = null
    var focalPoint: FocalPoint? = null
    var dimension: Dimension? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key given twice keeps the last value: {"url":"a","url":"b"} ends with url = "b".
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> focalPoint = nullableFocalPointAdapter.fromJson(reader)
        2 -> dimension = nullableDimensionAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TeaserMedia(
      url = url,
      focalPoint = focalPoint,
      dimension = dimension
    )
  }

  override fun toJson(writer: JsonWriter, value: TeaserMedia?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("focalPoint")
    nullableFocalPointAdapter.toJson(writer, value.focalPoint)
    writer.name("dimension")
    nullableDimensionAdapter.toJson(writer, value.dimension)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TeaserMedia").append(')')
    }
}
