/*
 * Converts WidgetLayoutResponse to and from a JSON object with two optional keys, "id" and
 * "widgets". id is a nullable string, and widgets is a list read and written by the adapter Moshi
 * builds for List<WidgetResponse>. Both fields tolerate absence or JSON null, leaving them null.
 * Unrecognised keys are skipped, and toJson writes both fields in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WidgetLayoutResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetLayoutResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "widgets")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Types.newParameterizedType builds the List<WidgetResponse> type. Each element is therefore
   * handled by whatever adapter the Moshi instance has for WidgetResponse.
   */
  private val nullableListOfWidgetResponseAdapter: JsonAdapter<List<WidgetResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WidgetResponse::class.java), emptySet(),
      "widgets")

  override fun fromJson(reader: JsonReader): WidgetLayoutResponse {
    var id: String? = null
    var widgets: List<WidgetResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // A null widgets value stays null; it is not turned into an empty list. An element the
        // WidgetResponse adapter cannot read makes this call throw.
        1 -> widgets = nullableListOfWidgetResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WidgetLayoutResponse(
      id = id,
      widgets = widgets
    )
  }

  override fun toJson(writer: JsonWriter, value: WidgetLayoutResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("widgets")
    nullableListOfWidgetResponseAdapter.toJson(writer, value.widgets)
    writer.endObject()
  }

  /**
   * 42 = 21-character prefix + 20-character type name + ')'.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("WidgetLayoutResponse").append(')')
    }
}
