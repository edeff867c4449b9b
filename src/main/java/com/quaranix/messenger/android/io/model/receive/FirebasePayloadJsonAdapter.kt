/*
 * Converts a push message's data between JSON and FirebasePayload. eventType goes through the enum
 * adapter, target through the Target adapter, and affectedObjects through a list adapter built on
 * the same Target type. Each key is optional, unknown keys are skipped, and the three values are
 * combined into the data class once the object closes.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FirebasePayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FirebasePayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "target", "affectedObjects")

  /**
   * Moshi's enum adapter matches the JSON string against the constant names, so eventType must
   * arrive as OPEN_CHANNEL or OPEN_EXTERNAL_BLOG; any other string makes the read fail with
   * JsonDataException.
   */
  private val nullableEventTypeAdapter: JsonAdapter<EventType?> =
      moshi.adapter(EventType::class.java, emptySet(),
      "eventType")

  private val nullableTargetAdapter: JsonAdapter<FirebasePayload.Target?> =
      moshi.adapter(FirebasePayload.Target::class.java, emptySet(),
      "target")

  /**
   * Types.newParameterizedType builds the List<Target> type at runtime, because the element type
   * would otherwise be lost on the JVM.
   */
  private val nullableListOfTargetAdapter: JsonAdapter<List<FirebasePayload.Target>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FirebasePayload.Target::class.java), emptySet(),
      "affectedObjects")

  override fun fromJson(reader: JsonReader): FirebasePayload {
    var eventType: EventType? = null
    var target: FirebasePayload.Target? = null
    var affectedObjects: List<FirebasePayload.Target>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventType = nullableEventTypeAdapter.fromJson(reader)
        1 -> target = nullableTargetAdapter.fromJson(reader)
        2 -> affectedObjects = nullableListOfTargetAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirebasePayload(
      eventType = eventType,
      target = target,
      affectedObjects = affectedObjects
    )
  }

  override fun toJson(writer: JsonWriter, value: FirebasePayload?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("eventType")
    nullableEventTypeAdapter.toJson(writer, value.eventType)
    writer.name("target")
    nullableTargetAdapter.toJson(writer, value.target)
    writer.name("affectedObjects")
    nullableListOfTargetAdapter.toJson(writer, value.affectedObjects)
    writer.endObject()
  }

  /**
   * 37 is the exact output length: 21 prefix characters, 15 for FirebasePayload and 1 parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FirebasePayload").append(')')
    }
}
