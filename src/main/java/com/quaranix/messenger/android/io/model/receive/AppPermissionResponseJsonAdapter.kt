/*
 * Reads and writes the three permission flags of an app, each defaulting to false. The locals
 * start at false, so absent flags stay false and extra keys are skipped. Only an explicit JSON
 * null fails the read. toJson always writes all three flags.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppPermissionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppPermissionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("createPost", "comment", "manage")

  /**
   * One Boolean adapter is shared by all three flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "createPost")

  override fun fromJson(reader: JsonReader): AppPermissionResponse {
    // For example, {"createPost": true, "x": 1} gives true, false, false: x is skipped and the
    // other two flags keep their starting value.
    var createPost: Boolean? = false
    var comment: Boolean? = false
    var manage: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          createPost = booleanAdapter.fromJson(reader)
          if (createPost == null) {
              throw Util.unexpectedNull("createPost", "createPost", reader)
          }
        }
        1 -> {
          comment = booleanAdapter.fromJson(reader)
          if (comment == null) {
              throw Util.unexpectedNull("comment", "comment", reader)
          }
        }
        2 -> {
          manage = booleanAdapter.fromJson(reader)
          // A null manage flag fails here instead of reading as false, because the property is
          // non-null.
          if (manage == null) {
              throw Util.unexpectedNull("manage", "manage", reader)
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
    // The locals cannot be null here, so each fallback to false matches its starting value.
    return AppPermissionResponse(
      createPost = createPost ?: false,
      comment = comment ?: false,
      manage = manage ?: false
    )
  }

  override fun toJson(writer: JsonWriter, value: AppPermissionResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("createPost")
    booleanAdapter.toJson(writer, value.createPost)
    writer.name("comment")
    booleanAdapter.toJson(writer, value.comment)
    writer.name("manage")
    booleanAdapter.toJson(writer, value.manage)
    writer.endObject()
  }

  /**
   * 43 is 21 for the prefix, 21 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AppPermissionResponse").append(')')
    }
}
