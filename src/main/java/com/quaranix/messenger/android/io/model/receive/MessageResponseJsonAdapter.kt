/*
 * Reads and writes MessageResponse as a JSON object, mapping the properties attachmentResponse and
 * contactResponse to the keys attachments and author. Adapters are looked up once in the
 * constructor and shared between properties of the same type, such as id and channelId. fromJson
 * fills locals in whatever order the keys arrive, checks the required ones once the object ends,
 * and then calls the constructor. toJson writes all eight keys in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageResponse>() {
  /**
   * selectName returns a position in this list, and that position picks the when branch in
   * fromJson. Adding or moving a key means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "channelId",
      "message",
      "created",
      "updatedId",
      "attachments",
      "author",
      "deleted")

  /**
   * Serves both id and channelId, which must be non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Serves both created and updatedId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "created")

  private val nullableListOfAttachmentResponseAdapter: JsonAdapter<List<AttachmentResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentResponse::class.java), emptySet(),
      "attachmentResponse")

  private val nullableContactResponseAdapter: JsonAdapter<ContactResponse?> =
      moshi.adapter(ContactResponse::class.java, emptySet(),
      "contactResponse")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deleted")

  override fun fromJson(reader: JsonReader): MessageResponse {
    var id: String? = null
    var channelId: String? = null
    var message: String? = null
    // created, updatedId and deleted start at the constructor defaults, so an absent key keeps 0,
    // 0 or false. For example, {"id":"a","channelId":"b"} yields created 0, updatedId 0 and
    // deleted false.
    var created: Long? = 0
    var updatedId: Long? = 0
    var attachmentResponse: List<AttachmentResponse>? = null
    var contactResponse: ContactResponse? = null
    var deleted: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id is required and non-null: a JSON null throws here, and a missing key throws after
          // the loop.
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          channelId = stringAdapter.fromJson(reader)
          if (channelId == null) {
              throw Util.unexpectedNull("channelId", "channelId", reader)
          }
        }
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> {
          // Unlike an absent key, an explicit JSON null for created is an error and is not
          // replaced by the default.
          created = longAdapter.fromJson(reader)
          if (created == null) {
              throw Util.unexpectedNull("created", "created", reader)
          }
        }
        4 -> {
          updatedId = longAdapter.fromJson(reader)
          if (updatedId == null) {
              throw Util.unexpectedNull("updatedId", "updatedId", reader)
          }
        }
        // A null or absent attachments list stays null and is not turned into an empty list.
        5 -> attachmentResponse = nullableListOfAttachmentResponseAdapter.fromJson(reader)
        6 -> contactResponse = nullableContactResponseAdapter.fromJson(reader)
        7 -> {
          deleted = booleanAdapter.fromJson(reader)
          if (deleted == null) {
              throw Util.unexpectedNull("deleted", "deleted", reader)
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
    // id and channelId have no default, so a message that lacks either one fails with Moshi's
    // missing-property error naming the JSON key.
    return MessageResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      channelId = channelId ?: throw Util.missingProperty("channelId", "channelId", reader),
      message = message,
      created = created ?: 0,
      updatedId = updatedId ?: 0,
      attachmentResponse = attachmentResponse,
      contactResponse = contactResponse,
      deleted = deleted ?: false
    )
  }

  override fun toJson(writer: JsonWriter, value: MessageResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("channelId")
    stringAdapter.toJson(writer, value.channelId)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("created")
    longAdapter.toJson(writer, value.created)
    writer.name("updatedId")
    longAdapter.toJson(writer, value.updatedId)
    // Writes the JSON names, not the Kotlin property names, so the output reads back through
    // fromJson.
    writer.name("attachments")
    nullableListOfAttachmentResponseAdapter.toJson(writer, value.attachmentResponse)
    writer.name("author")
    nullableContactResponseAdapter.toJson(writer, value.contactResponse)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value.deleted)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of the result: a prefix of 21, the type name of 15 and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MessageResponse").append(')')
    }
}
