/*
 * Reads and writes NotificationTargetParamsResponse, eight optional string parameters of a
 * notification target, as a flat JSON object. One nullable string adapter serves every key.
 * fromJson accepts any subset of the keys and leaves each absent or null key as null. toJson
 * always writes all eight keys in the order of options.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationTargetParamsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationTargetParamsResponse>() {
  /**
   * The index returned by selectName picks which local to fill, so this order must stay in step
   * with the when branches, from 0 for id up to 7 for parentTargetAppId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "senderId", "appId", "commentId", "subCommentId", "parentTargetType", "parentTargetId", "parentTargetAppId")

  /**
   * Looked up once and reused for all eight keys, because they share one type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): NotificationTargetParamsResponse {
    var id: String? = null
    var senderId: String? = null
    var appId: String? = null
    var commentId: String? = null
    var subCommentId: String? = null
    var parentTargetType: String? = null
    var parentTargetId: String? = null
    var parentTargetAppId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched keys, including ones that differ only in letter case, go to the skip branch,
      // because selectName compares names exactly.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> senderId = nullableStringAdapter.fromJson(reader)
        2 -> appId = nullableStringAdapter.fromJson(reader)
        3 -> commentId = nullableStringAdapter.fromJson(reader)
        4 -> subCommentId = nullableStringAdapter.fromJson(reader)
        5 -> parentTargetType = nullableStringAdapter.fromJson(reader)
        6 -> parentTargetId = nullableStringAdapter.fromJson(reader)
        7 -> parentTargetAppId = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required, so {} gives an object with every parameter null.
    return NotificationTargetParamsResponse(
      id = id,
      senderId = senderId,
      appId = appId,
      commentId = commentId,
      subCommentId = subCommentId,
      parentTargetType = parentTargetType,
      parentTargetId = parentTargetId,
      parentTargetAppId = parentTargetAppId
    )
  }

  override fun toJson(writer: JsonWriter, value: NotificationTargetParamsResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value.senderId)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value.appId)
    writer.name("commentId")
    nullableStringAdapter.toJson(writer, value.commentId)
    writer.name("subCommentId")
    nullableStringAdapter.toJson(writer, value.subCommentId)
    writer.name("parentTargetType")
    nullableStringAdapter.toJson(writer, value.parentTargetType)
    writer.name("parentTargetId")
    nullableStringAdapter.toJson(writer, value.parentTargetId)
    writer.name("parentTargetAppId")
    nullableStringAdapter.toJson(writer, value.parentTargetAppId)
    writer.endObject()
  }

  /**
   * The capacity 54 is 21 for the prefix, 32 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NotificationTargetParamsResponse").append(')')
    }
}
