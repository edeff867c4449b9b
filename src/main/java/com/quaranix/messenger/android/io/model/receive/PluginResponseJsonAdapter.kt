/*
 * Reads and writes PluginResponse JSON, where id is required and name and url are optional
 * strings.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PluginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PluginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url")

  /**
   * Used only for id; a separate nullable delegate handles name and url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * id is checked twice: an explicit null throws while reading, and an absent key throws when the
   * object is built. {"id":"a"} yields name and url null, while {"name":"x"} fails because id is
   * missing.
   */
  override fun fromJson(reader: JsonReader): PluginResponse {
    var id: String? = null
    var name: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PluginResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name,
      url = url
    )
  }

  /**
   * Refuses a null value; wrap the adapter with nullSafe() to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value: PluginResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * 36 = 21 + 14 characters of class name + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PluginResponse").append(')')
    }
}
