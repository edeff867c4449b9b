/*
 * Parses and writes the channel status event body: a required channelId, an optional status string
 * and an unread count. Three adapters split the work by nullability, so String is served by a
 * strict adapter for channelId and a nullable one for status. fromJson gathers the three values in
 * any order and checks presence only after the object ends.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebSocketChannelStatusUpdatedContentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketChannelStatusUpdatedContentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channelId", "status", "unreadCount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channelId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "unreadCount")

  override fun fromJson(reader: JsonReader): WebSocketChannelStatusUpdatedContentResponse {
    var channelId: String? = null
    var status: String? = null
    var unreadCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          channelId = stringAdapter.fromJson(reader)
          if (channelId == null) {
              throw Util.unexpectedNull("channelId", "channelId", reader)
          }
        }
        // status accepts JSON null and stays null when the key is missing.
        1 -> status = nullableStringAdapter.fromJson(reader)
        // unreadCount may be omitted but not sent as null: an explicit null throws here, while an
        // absent key falls back to 0 below.
        2 -> {
          unreadCount = intAdapter.fromJson(reader)
          if (unreadCount == null) {
              throw Util.unexpectedNull("unreadCount", "unreadCount", reader)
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
    // For an object holding only channelId c, this yields channelId c, status null and unreadCount
    // 0; without channelId the call throws.
    return WebSocketChannelStatusUpdatedContentResponse(
      channelId = channelId ?: throw Util.missingProperty("channelId", "channelId", reader),
      status = status,
      unreadCount = unreadCount ?: 0
    )
  }

  override fun toJson(writer: JsonWriter, value: WebSocketChannelStatusUpdatedContentResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("channelId")
    stringAdapter.toJson(writer, value.channelId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("unreadCount")
    intAdapter.toJson(writer, value.unreadCount)
    writer.endObject()
  }

  /**
   * Capacity 66 equals the 21-character prefix, the 44-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("WebSocketChannelStatusUpdatedContentResponse").append(')')
    }
}
