/*
 * Reads and writes NotificationAuthorResponse as a JSON object with the keys id, displayName and
 * imageUrls, each optional. fromJson leaves any absent or null key as null, so even an empty
 * object {} is accepted. toJson always writes all three keys.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationAuthorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationAuthorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "imageUrls")

  /**
   * Shared by id and displayName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * A nested imageUrls object is handed whole to Moshi's adapter for ImageUrls.
   */
  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(),
      "imageUrls")

  override fun fromJson(reader: JsonReader): NotificationAuthorResponse {
    var id: String? = null
    var displayName: String? = null
    var imageUrls: ImageUrls? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> displayName = nullableStringAdapter.fromJson(reader)
        2 -> imageUrls = nullableImageUrlsAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationAuthorResponse(
      id = id,
      displayName = displayName,
      imageUrls = imageUrls
    )
  }

  /**
   * A null field goes through its nullable adapter as JSON null, and the writer's serializeNulls
   * setting decides whether that name and value pair is kept.
   */
  override fun toJson(writer: JsonWriter, value: NotificationAuthorResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value.imageUrls)
    writer.endObject()
  }

  /**
   * The capacity 48 is 21 for the prefix, 26 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationAuthorResponse").append(')')
    }
}
