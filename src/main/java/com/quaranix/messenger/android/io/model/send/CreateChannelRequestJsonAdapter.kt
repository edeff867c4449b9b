/*
 * Maps CreateChannelRequest to and from a JSON object with the keys userId, name, type and
 * memberIds. Four child adapters are resolved once from the Moshi instance: plain strings,
 * nullable strings, the one Moshi supplies for ChannelType, and a List<String> adapter. fromJson
 * fills one local per key and builds the object only after endObject, requiring every key except
 * name. toJson writes all four keys in declaration order.
 */
package com.quaranix.messenger.android.io.model.send

import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateChannelRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateChannelRequest>() {
  /**
   * The order fixes the indices selectName returns: 0 userId, 1 name, 2 type, 3 memberIds. Unknown
   * keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId",
      "name",
      "type",
      "memberIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * Looked up the same way as stringAdapter. The only difference is that fromJson never
   * null-checks what it returns.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val channelTypeAdapter: JsonAdapter<ChannelType> =
      moshi.adapter(ChannelType::class.java, emptySet(), "type")

  /**
   * Types.newParameterizedType builds the generic List<String> type, which a plain class literal
   * cannot express after erasure.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "memberIds")

  override fun fromJson(reader: JsonReader): CreateChannelRequest {
    var userId: String? = null
    var name: String? = null
    var type: ChannelType? = null
    var memberIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
              throw Util.unexpectedNull("userId", "userId", reader)
          }
        }
        // No null check here: an absent key and an explicit null both leave name null in the
        // result.
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> {
          type = channelTypeAdapter.fromJson(reader)
          if (type == null) {
              throw Util.unexpectedNull("type", "type", reader)
          }
        }
        3 -> {
          memberIds = listOfStringAdapter.fromJson(reader)
          if (memberIds == null) {
              throw Util.unexpectedNull("memberIds", "memberIds", reader)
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
    return CreateChannelRequest(
      userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
      name = name,
      type = type ?: throw Util.missingProperty("type", "type", reader),
      memberIds = memberIds ?: throw Util.missingProperty("memberIds", "memberIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateChannelRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("name")
    // A null name goes through nullValue, so whether the key appears in the output depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("type")
    channelTypeAdapter.toJson(writer, value.type)
    writer.name("memberIds")
    listOfStringAdapter.toJson(writer, value.memberIds)
    writer.endObject()
  }

  /**
   * 42 is the exact length: 21 prefix characters, 20 for CreateChannelRequest and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateChannelRequest").append(')')
    }
}
