/*
 * Converts UpdateChannelRequest to and from a JSON object with a required string name and a
 * required memberIds array of strings. fromJson collects both keys in any order, skips unknown
 * keys, and builds the request once the object closes. toJson writes name, then the array.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateChannelRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateChannelRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "memberIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Built for List<String>, so the array is read into a list in its original order, duplicates
   * kept, and written back element by element.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "memberIds")

  override fun fromJson(reader: JsonReader): UpdateChannelRequest {
    var name: String? = null
    var memberIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          memberIds = listOfStringAdapter.fromJson(reader)
          // Only a JSON null is rejected here; an empty array passes and gives an empty memberIds
          // list.
          if (memberIds == null) {
              throw Util.unexpectedNull("memberIds", "memberIds", reader)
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
    // A missing key throws here; for example {"name":"x"} fails for memberIds.
    return UpdateChannelRequest(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      memberIds = memberIds ?: throw Util.missingProperty("memberIds", "memberIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateChannelRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("memberIds")
    listOfStringAdapter.toJson(writer, value.memberIds)
    writer.endObject()
  }

  /**
   * 42 = 21 + 20 + 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateChannelRequest").append(')')
    }
}
