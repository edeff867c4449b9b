/*
 * Maps SendMessageRequest to and from a JSON object with id, a nested data object and an
 * attachments array, all three required. The nested parts are delegated. data goes to the adapter
 * Moshi resolves for SendMessageRequest.MessageData, and each array element goes to the one for
 * SendMessageRequest.Attachment, so their key checks run inside this object's parse. fromJson
 * fails on any explicit null or absent key. toJson writes id, data and attachments in that order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SendMessageRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendMessageRequest>() {
  /**
   * Indices for selectName: 0 id, 1 data, 2 attachments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "data",
      "attachments")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val messageDataAdapter: JsonAdapter<SendMessageRequest.MessageData> =
      moshi.adapter(SendMessageRequest.MessageData::class.java, emptySet(), "data")

  /**
   * A parameterized List<Attachment> type is needed so that Moshi builds a list adapter that
   * applies the Attachment adapter to each element.
   */
  private val listOfAttachmentAdapter: JsonAdapter<List<SendMessageRequest.Attachment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SendMessageRequest.Attachment::class.java), emptySet(),
      "attachments")

  override fun fromJson(reader: JsonReader): SendMessageRequest {
    var id: String? = null
    var data: SendMessageRequest.MessageData? = null
    var attachments: List<SendMessageRequest.Attachment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          data = messageDataAdapter.fromJson(reader)
          if (data == null) {
              throw Util.unexpectedNull("data", "data", reader)
          }
        }
        2 -> {
          attachments = listOfAttachmentAdapter.fromJson(reader)
          // Unlike the lists in the timeline and comment requests, attachments here is required:
          // null fails, and an empty array [] is the way to send none.
          if (attachments == null) {
              throw Util.unexpectedNull("attachments", "attachments", reader)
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
    return SendMessageRequest(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      data = data ?: throw Util.missingProperty("data", "data", reader),
      attachments = attachments ?: throw Util.missingProperty("attachments", "attachments", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SendMessageRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("data")
    messageDataAdapter.toJson(writer, value.data)
    writer.name("attachments")
    listOfAttachmentAdapter.toJson(writer, value.attachments)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SendMessageRequest").append(')')
    }
}
