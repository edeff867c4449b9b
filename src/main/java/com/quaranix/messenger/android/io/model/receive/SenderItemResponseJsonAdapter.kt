/*
 * Converts SenderItemResponse to and from a JSON object with the keys id, displayName, typeName,
 * slug and imageUrls. id is required, and the three optional strings share one nullable String
 * adapter. imageUrls is non-null: it falls back to ImageUrls.EMPTY when missing and throws on an
 * explicit null. The built object's toSender turns it into a CommentMeta for the screens.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SenderItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SenderItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "typeName", "slug", "imageUrls")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "displayName")

  /**
   * The adapter is typed as non-null because the property cannot hold null; the null check after
   * reading is what enforces that.
   */
  private val imageUrlsAdapter: JsonAdapter<ImageUrls> =
      moshi.adapter(ImageUrls::class.java, emptySet(),
      "imageUrls")

  override fun fromJson(reader: JsonReader): SenderItemResponse {
    var id: String? = null
    var displayName: String? = null
    var typeName: String? = null
    var slug: String? = null
    // Starting with ImageUrls.EMPTY gives the same result as the class default when the key is
    // missing; for example, {"id":"u1"} yields ImageUrls.EMPTY and leaves the other three fields
    // null.
    var imageUrls: ImageUrls? = ImageUrls.EMPTY
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> displayName = nullableStringAdapter.fromJson(reader)
        2 -> typeName = nullableStringAdapter.fromJson(reader)
        3 -> slug = nullableStringAdapter.fromJson(reader)
        4 -> {
          imageUrls = imageUrlsAdapter.fromJson(reader)
          if (imageUrls == null) {
              throw Util.unexpectedNull("imageUrls", "imageUrls", reader)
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
    return SenderItemResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      displayName = displayName,
      typeName = typeName,
      slug = slug,
      imageUrls = imageUrls ?: ImageUrls.EMPTY
    )
  }

  override fun toJson(writer: JsonWriter, value: SenderItemResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value.typeName)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("imageUrls")
    // No null check is needed on write, because imageUrls can never be null in a built
    // SenderItemResponse.
    imageUrlsAdapter.toJson(writer, value.imageUrls)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SenderItemResponse").append(')')
    }
}
