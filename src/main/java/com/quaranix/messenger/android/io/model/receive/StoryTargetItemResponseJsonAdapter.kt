/*
 * Converts StoryTargetItemResponse to and from JSON. All three properties are optional strings,
 * read by a single nullable String adapter from Moshi. A missing name and an explicit null both
 * leave a property null, and unknown names are skipped. toJson always writes the three names in
 * the order of options.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoryTargetItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoryTargetItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "targetId", "targetType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "contentId")

  override fun fromJson(reader: JsonReader): StoryTargetItemResponse {
    var contentId: String? = null
    var targetId: String? = null
    var targetType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Indexes 0, 1 and 2 follow the order of options. Reordering that list without changing
        // these branches would swap values between fields.
        0 -> contentId = nullableStringAdapter.fromJson(reader)
        1 -> targetId = nullableStringAdapter.fromJson(reader)
        2 -> targetType = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoryTargetItemResponse(
      contentId = contentId,
      targetId = targetId,
      targetType = targetType
    )
  }

  override fun toJson(writer: JsonWriter, value: StoryTargetItemResponse?) {
    // A non-null value is required. Callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("contentId")
    nullableStringAdapter.toJson(writer, value.contentId)
    writer.name("targetId")
    nullableStringAdapter.toJson(writer, value.targetId)
    writer.name("targetType")
    nullableStringAdapter.toJson(writer, value.targetType)
    writer.endObject()
  }

  /**
   * 21 + 23 + 1 = 45 characters.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("StoryTargetItemResponse").append(')')
    }
}
