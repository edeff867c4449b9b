/*
 * Converts CommentResponse to and from JSON, mapping the Kotlin property permissions to the key
 * _permissions. fromJson walks the object's keys in whatever order they arrive, stores each into a
 * local through the matching typed adapter, skips keys it does not know, and then builds the
 * response, so the constructor sees the final value of every key. The adapters are looked up from
 * Moshi once and reused for every call, and toJson writes all eleven keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentResponse>() {
  /**
   * Position in this list is the index selectName returns, so the when branches in fromJson must
   * follow the same order; _permissions is at 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "targetId",
      "targetType",
      "parentId",
      "message",
      "author",
      "created",
      "modified",
      "subCommentsCount",
      "attachments",
      "_permissions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by targetId, targetType, parentId and message, which are all optional strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "targetId")

  private val nullableContactResponseAdapter: JsonAdapter<ContactResponse?> =
      moshi.adapter(ContactResponse::class.java, emptySet(),
      "author")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "created")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "subCommentsCount")

  private val nullableListOfAttachmentResponseAdapter: JsonAdapter<List<AttachmentResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentResponse::class.java), emptySet(),
      "attachments")

  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(),
      "permissions")

  override fun fromJson(reader: JsonReader): CommentResponse {
    var id: String? = null
    var targetId: String? = null
    var targetType: String? = null
    var parentId: String? = null
    var message: String? = null
    var author: ContactResponse? = null
    var created: Long? = null
    var modified: Long? = null
    // Starts at the constructor default 0 so an absent key keeps it; a present key with a JSON
    // null still fails below.
    var subCommentsCount: Int? = 0
    var attachments: List<AttachmentResponse>? = null
    var permissions: PermissionsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> targetId = nullableStringAdapter.fromJson(reader)
        2 -> targetType = nullableStringAdapter.fromJson(reader)
        3 -> parentId = nullableStringAdapter.fromJson(reader)
        4 -> message = nullableStringAdapter.fromJson(reader)
        5 -> author = nullableContactResponseAdapter.fromJson(reader)
        6 -> created = nullableLongAdapter.fromJson(reader)
        7 -> modified = nullableLongAdapter.fromJson(reader)
        8 -> {
          subCommentsCount = intAdapter.fromJson(reader)
          if (subCommentsCount == null) {
              throw Util.unexpectedNull("subCommentsCount", "subCommentsCount", reader)
          }
        }
        9 -> attachments = nullableListOfAttachmentResponseAdapter.fromJson(reader)
        10 -> permissions = nullablePermissionsResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Both the name and its value must be consumed so the next hasNext and selectName
              // see the following key.
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"c1","message":"hi"} yields id c1, message hi, subCommentsCount 0 and every
    // other field null; a missing id throws here instead.
    return CommentResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      targetId = targetId,
      targetType = targetType,
      parentId = parentId,
      message = message,
      author = author,
      created = created,
      modified = modified,
      subCommentsCount = subCommentsCount ?: 0,
      attachments = attachments,
      permissions = permissions
    )
  }

  override fun toJson(writer: JsonWriter, value: CommentResponse?) {
    // Callers that must write a null comment wrap this adapter with nullSafe, as the message says.
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("targetId")
    // Null properties are still passed to the writer, which omits the name and value unless
    // serializeNulls is enabled.
    nullableStringAdapter.toJson(writer, value.targetId)
    writer.name("targetType")
    nullableStringAdapter.toJson(writer, value.targetType)
    writer.name("parentId")
    nullableStringAdapter.toJson(writer, value.parentId)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("author")
    nullableContactResponseAdapter.toJson(writer, value.author)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value.modified)
    writer.name("subCommentsCount")
    intAdapter.toJson(writer, value.subCommentsCount)
    writer.name("attachments")
    nullableListOfAttachmentResponseAdapter.toJson(writer, value.attachments)
    writer.name("_permissions")
    nullablePermissionsResponseAdapter.toJson(writer, value.permissions)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CommentResponse").append(')')
    }
}
