/*
 * Maps PostCommentRequest to and from JSON with four required strings (authorId, targetId,
 * targetType, message) and an optional attachments list. One string adapter is reused for all four
 * strings, and a List<String> adapter handles attachments. fromJson records each key by the index
 * selectName returns. It rejects explicit nulls and missing keys for the strings and defaults
 * attachments to an empty list. toJson writes all five keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostCommentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostCommentRequest>() {
  /**
   * Each position is the index used in the when below: 0 authorId through 3 message, then 4
   * attachments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorId",
      "targetId",
      "targetType",
      "message",
      "attachments")

  /**
   * Looked up under the name authorId, but shared by authorId, targetId, targetType and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authorId")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "attachments")

  override fun fromJson(reader: JsonReader): PostCommentRequest {
    var attachments: List<String>? = null
    var authorId: String? = null
    var targetId: String? = null
    var targetType: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authorId = stringAdapter.fromJson(reader)
          if (authorId == null) {
              throw Util.unexpectedNull("authorId", "authorId", reader)
          }
        }
        1 -> {
          targetId = stringAdapter.fromJson(reader)
          if (targetId == null) {
              throw Util.unexpectedNull("targetId", "targetId", reader)
          }
        }
        2 -> {
          targetType = stringAdapter.fromJson(reader)
          if (targetType == null) {
              throw Util.unexpectedNull("targetType", "targetType", reader)
          }
        }
        3 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
              throw Util.unexpectedNull("message", "message", reader)
          }
        }
        // Accepts an explicit null, which the constructor call below turns into an empty list,
        // just as it does for an absent key.
        4 -> attachments = listOfStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    // Missing required keys are reported only after this closing-brace read. A key given twice
    // keeps its last value, since each branch reassigns its local.
    reader.endObject()
    return PostCommentRequest(
      authorId = authorId ?: throw Util.missingProperty("authorId", "authorId", reader),
      targetId = targetId ?: throw Util.missingProperty("targetId", "targetId", reader),
      targetType = targetType ?: throw Util.missingProperty("targetType", "targetType", reader),
      message = message ?: throw Util.missingProperty("message", "message", reader),
      attachments = attachments ?: emptyList()
    )
  }

  /**
   * Throws NullPointerException on null; wrap the adapter with nullSafe() to write a JSON null
   * instead.
   */
  override fun toJson(writer: JsonWriter, value: PostCommentRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("authorId")
    stringAdapter.toJson(writer, value.authorId)
    writer.name("targetId")
    stringAdapter.toJson(writer, value.targetId)
    writer.name("targetType")
    stringAdapter.toJson(writer, value.targetType)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("attachments")
    listOfStringAdapter.toJson(writer, value.attachments)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PostCommentRequest").append(')')
    }
}
