/*
 * Converts StoryRecipientResponse to and from JSON. id is required, while name, type and imageUrl
 * are optional strings. Two String adapters are obtained: the non-null one reads id, and the
 * nullable one serves the other three fields. fromJson skips unknown names and checks id twice:
 * for an explicit null during the loop and for absence after it.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoryRecipientResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoryRecipientResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "imageUrl")

  /**
   * This adapter can still return null for a JSON null. The check in fromJson turns that result
   * into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): StoryRecipientResponse {
    // id starts as null, so a missing id throws missingProperty after the loop. For example,
    // {"name":"x"} fails even though name was parsed.
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var imageUrl: String? = null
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
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> imageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoryRecipientResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name,
      type = type,
      imageUrl = imageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: StoryRecipientResponse?) {
    // A non-null value is required. Callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  /**
   * 21 + 22 + 1 = 44 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StoryRecipientResponse").append(')')
    }
}
