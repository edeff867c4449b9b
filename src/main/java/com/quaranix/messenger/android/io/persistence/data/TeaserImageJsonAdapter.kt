/*
 * Converts TeaserImage to and from a JSON object with the keys fileId and senderId. fromJson
 * collects each known key into a local, skips any other key, and builds the object once the
 * closing brace is read. toJson writes both keys in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeaserImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeaserImage>() {
  /**
   * The order of these names sets the indexes selectName returns: 0 for fileId and 1 for senderId.
   * It must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileId",
      "senderId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fileId")

  override fun fromJson(reader: JsonReader): TeaserImage {
    var fileId: String? = null
    var senderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fileId = nullableStringAdapter.fromJson(reader)
        1 -> senderId = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local at null, so {} reads as TeaserImage(null,
    // null).
    return TeaserImage(
      fileId = fileId,
      senderId = senderId
    )
  }

  override fun toJson(writer: JsonWriter, value: TeaserImage?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("fileId")
    nullableStringAdapter.toJson(writer, value.fileId)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value.senderId)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TeaserImage").append(')')
    }
}
