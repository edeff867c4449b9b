/*
 * Reads and writes a Subscription as a JSON object with three required string keys: "senderId",
 * "targetId" and "targetType". fromJson rejects an explicit null as soon as it is read, skips
 * unknown keys and keeps the last value of a repeated key. It checks for missing keys only after
 * the object is closed. toJson writes the three keys in that order and throws on a null
 * subscription.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Subscription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("senderId",
      "targetId",
      "targetType")

  /**
   * One adapter serves all three string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "senderId")

  override fun fromJson(reader: JsonReader): Subscription {
    var senderId: String? = null
    var targetId: String? = null
    var targetType: String? = null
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
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The keys are checked in argument order, so an object missing both senderId and targetType
    // reports senderId.
    return Subscription(
      senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
      targetId = targetId ?: throw Util.missingProperty("targetId", "targetId", reader),
      targetType = targetType ?: throw Util.missingProperty("targetType", "targetType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Subscription?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("senderId")
    stringAdapter.toJson(writer, value.senderId)
    writer.name("targetId")
    stringAdapter.toJson(writer, value.targetId)
    writer.name("targetType")
    stringAdapter.toJson(writer, value.targetType)
    writer.endObject()
  }

  /**
   * 34 is the exact length: the 21-character prefix, 12 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Subscription").append(')')
    }
}
