/*
 * Turns a FocalPoint into a JSON object with the numeric keys "x" and "y", and turns such an
 * object back into a FocalPoint. fromJson reads the keys in any order, keeps the last value of a
 * repeated key and skips unknown keys. It builds the point only once the object is closed, so both
 * keys must have appeared by then.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FocalPointJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FocalPoint>() {
  private val options: JsonReader.Options = JsonReader.Options.of("x",
      "y")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "x")

  override fun fromJson(reader: JsonReader): FocalPoint {
    var x: Double? = null
    var y: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          x = doubleAdapter.fromJson(reader)
          // A key that is present with a null value fails here, before the rest of the object is
          // read.
          if (x == null) {
              throw Util.unexpectedNull("x", "x", reader)
          }
        }
        1 -> {
          y = doubleAdapter.fromJson(reader)
          if (y == null) {
              throw Util.unexpectedNull("y", "y", reader)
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
    // A key that never appeared fails here; when both are missing, x is reported because it is
    // checked first.
    return FocalPoint(
      x = x ?: throw Util.missingProperty("x", "x", reader),
      y = y ?: throw Util.missingProperty("y", "y", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FocalPoint?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("x")
    doubleAdapter.toJson(writer, value.x)
    writer.name("y")
    doubleAdapter.toJson(writer, value.y)
    writer.endObject()
  }

  /**
   * 32 is the exact length: 21 for the prefix, 10 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FocalPoint").append(')')
    }
}
