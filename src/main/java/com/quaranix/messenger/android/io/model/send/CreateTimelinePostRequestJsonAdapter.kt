/*
 * Maps CreateTimelinePostRequest to and from JSON with the required strings senderId, authorId and
 * message and an optional attachments list. A single string adapter serves all three strings, and
 * a List<String> adapter serves attachments. fromJson checks the strings for null and for
 * presence, while attachments falls back to an empty list. toJson always writes all four keys.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateTimelinePostRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateTimelinePostRequest>() {
  /**
   * Index order for selectName: 0 senderId, 1 authorId, 2 message, 3 attachments, and -1 for
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("senderId",
      "authorId",
      "message",
      "attachments")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "senderId")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "attachments")

  override fun fromJson(reader: JsonReader): CreateTimelinePostRequest {
    var attachments: List<String>? = null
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
        // Unlike the string keys, attachments has no null check: an explicit null is accepted and
        // later replaced by an empty list.
        3 -> attachments = listOfStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The adapter supplies emptyList() itself rather than relying on the constructor default. For
    // example, {"senderId":"a","authorId":"b","message":"hi"} yields attachments = [].
    return CreateTimelinePostRequest(
      senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
      authorId = authorId ?: throw Util.missingProperty("authorId", "authorId", reader),
      message = message ?: throw Util.missingProperty("message", "message", reader),
      attachments = attachments ?: emptyList()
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
    writer.name("attachments")
    // An empty list is written as [] rather than omitted, so the key is always present in the
    // output.
    listOfStringAdapter.toJson(writer, value.attachments)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateTimelinePostRequest").append(')')
    }
}
