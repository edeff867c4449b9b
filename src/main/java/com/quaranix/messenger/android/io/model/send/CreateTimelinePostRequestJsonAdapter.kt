package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateTimelinePostRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateTimelinePostRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("senderId",
      "authorId",
      "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "senderId")

  override fun fromJson(reader: JsonReader): CreateTimelinePostRequest {
    var senderId: String? = null
    var authorId: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          senderId = stringAdapter.fromJson(reader)
          if (senderId == null) {
              throw Util.unexpectedNull("senderId", "senderId", reader)
          }
        }
        1 -> {
          authorId = stringAdapter.fromJson(reader)
          if (authorId == null) {
              throw Util.unexpectedNull("authorId", "authorId", reader)
          }
        }
        2 -> {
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
    return CreateTimelinePostRequest(
      senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
      authorId = authorId ?: throw Util.missingProperty("authorId", "authorId", reader),
      message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateTimelinePostRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("senderId")
    stringAdapter.toJson(writer, value.senderId)
    writer.name("authorId")
    stringAdapter.toJson(writer, value.authorId)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateTimelinePostRequest").append(')')
    }
}
