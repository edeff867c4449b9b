/*
 * Maps SendMessageRequest.Attachment to and from a JSON object with the required string keys
 * objectId, sha256 and mimeType. All three values share one string adapter. fromJson stores them
 * by option index and checks each for null and for absence, and toJson writes them in a fixed
 * order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendMessageRequest_AttachmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendMessageRequest.Attachment>() {
  /**
   * 0 objectId, 1 sha256, 2 mimeType, and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("objectId",
      "sha256",
      "mimeType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "objectId")

  override fun fromJson(reader: JsonReader): SendMessageRequest.Attachment {
    var objectId: String? = null
    var sha256: String? = null
    var mimeType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          objectId = stringAdapter.fromJson(reader)
          if (objectId == null) {
              throw Util.unexpectedNull("objectId", "objectId", reader)
          }
        }
        1 -> {
          // sha256 and mimeType are taken as any non-null string; this adapter checks neither
          // format nor length.
          sha256 = stringAdapter.fromJson(reader)
          if (sha256 == null) {
              throw Util.unexpectedNull("sha256", "sha256", reader)
          }
        }
        2 -> {
          mimeType = stringAdapter.fromJson(reader)
          if (mimeType == null) {
              throw Util.unexpectedNull("mimeType", "mimeType", reader)
          }
        }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    // endObject runs before the missing-key checks, so the reader has already passed the closing
    // brace when a missing property is reported.
    reader.endObject()
    return SendMessageRequest.Attachment(
      objectId = objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
      sha256 = sha256 ?: throw Util.missingProperty("sha256", "sha256", reader),
      mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SendMessageRequest.Attachment?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("objectId")
    stringAdapter.toJson(writer, value.objectId)
    writer.name("sha256")
    stringAdapter.toJson(writer, value.sha256)
    writer.name("mimeType")
    stringAdapter.toJson(writer, value.mimeType)
    writer.endObject()
  }

  /**
   * 51 = 21 prefix characters + 29 for SendMessageRequest.Attachment + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SendMessageRequest.Attachment").append(')')
    }
}
