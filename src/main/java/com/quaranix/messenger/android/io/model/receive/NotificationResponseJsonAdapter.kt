/*
 * Reads and writes NotificationResponse, the JSON form of a user's notification. Its nested
 * author, target and messageArguments objects are handed to Moshi's adapters for those types.
 * Adapters are looked up once in the constructor. fromJson gathers keys in any order into locals
 * that start at the constructor defaults and builds the object once the JSON object closes, while
 * toJson writes all eight keys in a fixed order. Only id is required.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationResponse>() {
  /**
   * Positions here match the when branches in fromJson, from 0 for id through 7 for
   * messageArguments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "typeName",
      "created",
      "clicked",
      "seen",
      "author",
      "target",
      "messageArguments")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "typeName")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "created")

  /**
   * Serves both clicked and seen.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "clicked")

  private val nullableNotificationAuthorResponseAdapter: JsonAdapter<NotificationAuthorResponse?> =
      moshi.adapter(NotificationAuthorResponse::class.java, emptySet(),
      "author")

  private val nullableNotificationTargetResponseAdapter: JsonAdapter<NotificationTargetResponse?> =
      moshi.adapter(NotificationTargetResponse::class.java, emptySet(),
      "target")

  private val nullableNotificationMessageArgumentsResponseAdapter: JsonAdapter<NotificationMessageArgumentsResponse?> =
      moshi.adapter(NotificationMessageArgumentsResponse::class.java, emptySet(),
      "messageArguments")

  override fun fromJson(reader: JsonReader): NotificationResponse {
    var id: String? = null
    var typeName: String? = null
    // Absent keys keep these defaults. For example, {"id":"n1"} gives created 0, clicked false and
    // seen false, with typeName, author, target and messageArguments null.
    var created: Long? = 0
    var clicked: Boolean? = false
    var seen: Boolean? = false
    var author: NotificationAuthorResponse? = null
    var target: NotificationTargetResponse? = null
    var messageArguments: NotificationMessageArgumentsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id must be a non-null string: a JSON null fails here, and an absent id fails after the
          // loop.
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> typeName = nullableStringAdapter.fromJson(reader)
        2 -> {
          // An explicit null is an error, unlike an absent key, which keeps 0.
          created = longAdapter.fromJson(reader)
          if (created == null) {
              throw Util.unexpectedNull("created", "created", reader)
          }
        }
        3 -> {
          // Same rule as created: an absent key means false, and a JSON null is an error.
          clicked = booleanAdapter.fromJson(reader)
          if (clicked == null) {
              throw Util.unexpectedNull("clicked", "clicked", reader)
          }
        }
        4 -> {
          seen = booleanAdapter.fromJson(reader)
          if (seen == null) {
              throw Util.unexpectedNull("seen", "seen", reader)
          }
        }
        5 -> author = nullableNotificationAuthorResponseAdapter.fromJson(reader)
        // The nested target object is parsed entirely by Moshi's adapter for
        // NotificationTargetResponse, so any error it throws propagates out of this fromJson.
        6 -> target = nullableNotificationTargetResponseAdapter.fromJson(reader)
        7 -> messageArguments = nullableNotificationMessageArgumentsResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building here rather than while reading lets fields arrive in any order and lets the
    // required id be checked once.
    return NotificationResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      typeName = typeName,
      created = created ?: 0,
      clicked = clicked ?: false,
      seen = seen ?: false,
      author = author,
      target = target,
      messageArguments = messageArguments
    )
  }

  override fun toJson(writer: JsonWriter, value: NotificationResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value.typeName)
    writer.name("created")
    longAdapter.toJson(writer, value.created)
    writer.name("clicked")
    booleanAdapter.toJson(writer, value.clicked)
    writer.name("seen")
    booleanAdapter.toJson(writer, value.seen)
    // Nested objects are written through their own adapters, so a null author or target becomes
    // JSON null, not an empty object.
    writer.name("author")
    nullableNotificationAuthorResponseAdapter.toJson(writer, value.author)
    writer.name("target")
    nullableNotificationTargetResponseAdapter.toJson(writer, value.target)
    writer.name("messageArguments")
    nullableNotificationMessageArgumentsResponseAdapter.toJson(writer, value.messageArguments)
    writer.endObject()
  }

  /**
   * The capacity 42 is 21 for the prefix, 20 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NotificationResponse").append(')')
    }
}
