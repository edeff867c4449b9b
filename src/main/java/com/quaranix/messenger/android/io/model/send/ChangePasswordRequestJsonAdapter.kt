/*
 * Maps ChangePasswordRequest to and from a JSON object with the required string keys oldPassword
 * and newPassword. One shared string adapter reads and writes both values. fromJson dispatches on
 * the index that selectName returns, and toJson emits the two keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangePasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("oldPassword",
      "newPassword")

  /**
   * Shared by both properties, even though it is looked up with the name oldPassword.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "oldPassword")

  override fun fromJson(reader: JsonReader): ChangePasswordRequest {
    var oldPassword: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          oldPassword = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here at once, while an absent key fails later, after
          // endObject, through missingProperty.
          if (oldPassword == null) {
              throw Util.unexpectedNull("oldPassword", "oldPassword", reader)
          }
        }
        1 -> {
          newPassword = stringAdapter.fromJson(reader)
          if (newPassword == null) {
              throw Util.unexpectedNull("newPassword", "newPassword", reader)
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
    return ChangePasswordRequest(
      oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "oldPassword", reader),
      newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChangePasswordRequest?) {
    // Callers that may pass null must wrap this adapter with nullSafe(), which writes a JSON null
    // instead of reaching this throw.
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("oldPassword")
    stringAdapter.toJson(writer, value.oldPassword)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value.newPassword)
    writer.endObject()
  }

  /**
   * 43 is the exact length: 21 prefix characters, 21 for ChangePasswordRequest and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ChangePasswordRequest").append(')')
    }
}
