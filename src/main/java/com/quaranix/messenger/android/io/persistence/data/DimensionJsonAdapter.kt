/*
 * Reads and writes Dimension as a JSON object with two required numbers, width and height. Each is
 * read through moshi's double adapter and checked for null. The pair is built only after the
 * object closes, and a missing member throws at that point.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DimensionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Dimension>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width",
      "height")

  /**
   * Serves both members; Double::class.java is Kotlin's primitive double class.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "width")

  override fun fromJson(reader: JsonReader): Dimension {
    var width: Double? = null
    var height: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          width = doubleAdapter.fromJson(reader)
          // A null width throws rather than falling back to zero.
          if (width == null) {
              throw Util.unexpectedNull("width", "width", reader)
          }
        }
        1 -> {
          height = doubleAdapter.fromJson(reader)
          if (height == null) {
              throw Util.unexpectedNull("height", "height", reader)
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
    // {"width":640} reads width as 640.0 and then throws missingProperty for height.
    return Dimension(
      width = width ?: throw Util.missingProperty("width", "width", reader),
      height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Dimension?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("width")
    doubleAdapter.toJson(writer, value.width)
    writer.name("height")
    doubleAdapter.toJson(writer, value.height)
    writer.endObject()
  }

  /**
   * 31 is the length of the built text.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Dimension").append(')')
    }
}
