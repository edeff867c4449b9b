/*
 * Maps SendMessageRequest.MessageData to and from a one-key JSON object in which message is a
 * required string. fromJson ignores every other key, and toJson always writes exactly that one
 * key.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendMessageRequest_MessageDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendMessageRequest.MessageData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): SendMessageRequest.MessageData {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null stops the parse here. An object without the key, such as {}, gets
          // past the loop and fails at missingProperty below.
          message = stringAdapter.fromJson(reader)
          if (message == null) {
              throw Util.unexpectedNull("message", "message", reader)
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
    return SendMessageRequest.MessageData(
      message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  /**
   * Null must be handled by a nullSafe() wrapper; this method throws on it.
   */
  override fun toJson(writer: JsonWriter, value: SendMessageRequest.MessageData?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * 52 = 21 prefix characters + 30 for SendMessageRequest.MessageData + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SendMessageRequest.MessageData").append(')')
    }
}
