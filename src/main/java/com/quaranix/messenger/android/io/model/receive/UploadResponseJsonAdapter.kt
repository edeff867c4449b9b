/*
 * Converts UploadResponse to and from a JSON object with one string field, uid. fromJson walks the
 * object's names, keeps the uid value and skips every other name, then builds the response after
 * the closing brace; toJson writes uid back under the same name.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  override fun fromJson(reader: JsonReader): UploadResponse {
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for uid and -1 for any name not in options; an unmatched name is not
      // consumed, so the -1 branch must skip both the name and its value.
      when (reader.selectName(options)) {
        0 -> {
          uid = stringAdapter.fromJson(reader)
          if (uid == null) {
              throw Util.unexpectedNull("uid", "uid", reader)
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
    // A repeated uid key keeps its last value; a JSON null for uid throws inside the loop, while
    // an object with no uid at all throws here.
    return UploadResponse(
      uid = uid ?: throw Util.missingProperty("uid", "uid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UploadResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }

  /**
   * The capacity 36 is the label's exact length: 21 characters of prefix, 14 of the type name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UploadResponse").append(')')
    }
}
