/*
 * Converts SubscriptionsResponse to and from JSON. senderId is required, targetId and targetType
 * are optional strings, and autoSubscribe is a Boolean that defaults to false when absent. An
 * explicit null for senderId or autoSubscribe is rejected during the loop, and a missing senderId
 * is rejected after it.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("senderId", "targetId", "targetType", "autoSubscribe")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "senderId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "targetId")

  /**
   * Moshi's Boolean adapter accepts only a JSON true or false, so a quoted "true" fails parsing.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "autoSubscribe")

  override fun fromJson(reader: JsonReader): SubscriptionsResponse {
    var senderId: String? = null
    var targetId: String? = null
    var targetType: String? = null
    // Starting at false matches the class default. So {"senderId":"a"} gives autoSubscribe false,
    // while {"senderId":"a","autoSubscribe":null} throws.
    var autoSubscribe: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          senderId = stringAdapter.fromJson(reader)
          if (senderId == null) {
              throw Util.unexpectedNull("senderId", "senderId", reader)
          }
        }
        // targetId and targetType share the nullable adapter, so an explicit null is kept as null
        // here.
        1 -> targetId = nullableStringAdapter.fromJson(reader)
        2 -> targetType = nullableStringAdapter.fromJson(reader)
        3 -> {
          autoSubscribe = booleanAdapter.fromJson(reader)
          if (autoSubscribe == null) {
              throw Util.unexpectedNull("autoSubscribe", "autoSubscribe", reader)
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
    // For example, {"targetId":"t"} gets through the loop but throws missingProperty for senderId
    // here.
    return SubscriptionsResponse(
      senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
      targetId = targetId,
      targetType = targetType,
      autoSubscribe = autoSubscribe ?: false
    )
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionsResponse?) {
    if (value == null) {
        // A non-null value is required. Callers that need to write null must wrap this adapter
        // with nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("senderId")
    stringAdapter.toJson(writer, value.senderId)
    writer.name("targetId")
    nullableStringAdapter.toJson(writer, value.targetId)
    writer.name("targetType")
    nullableStringAdapter.toJson(writer, value.targetType)
    writer.name("autoSubscribe")
    booleanAdapter.toJson(writer, value.autoSubscribe)
    writer.endObject()
  }

  /**
   * 21 + 21 + 1 = 43 characters.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SubscriptionsResponse").append(')')
    }
}
