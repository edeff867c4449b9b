/*
 * Converts AnalyticsPayloadRequest to and from a JSON object with seven keys. entityId, entityType
 * and referrer are required, and each fails on JSON null or absence. contextType, contextId and
 * targetId are nullable strings. clientType falls back to "mobile-app-android" when missing but
 * rejects an explicit null. fromJson accepts keys in any order and skips unknown ones, while
 * toJson writes all seven in declaration order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalyticsPayloadRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalyticsPayloadRequest>() {
  /**
   * Positions 0 to 6 match the when branches in fromJson; reordering this list requires
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entityId",
      "entityType",
      "contextType",
      "contextId",
      "targetId",
      "referrer",
      "clientType")

  /**
   * This non-null string adapter is shared by entityId, referrer and clientType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entityId")

  /**
   * Moshi's enum adapter maps JSON strings to AnalyticsEventType constant names and fails on a
   * name it does not know.
   */
  private val analyticsEventTypeAdapter: JsonAdapter<AnalyticsEventType> =
      moshi.adapter(AnalyticsEventType::class.java, emptySet(), "entityType")

  /**
   * Used for contextType, contextId and targetId. contextType is carried as a plain string here,
   * not as an AnalyticsContextType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contextType")

  override fun fromJson(reader: JsonReader): AnalyticsPayloadRequest {
    var entityId: String? = null
    var entityType: AnalyticsEventType? = null
    var contextType: String? = null
    var contextId: String? = null
    var targetId: String? = null
    var referrer: String? = null
    var clientType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          entityId = stringAdapter.fromJson(reader)
          if (entityId == null) {
              throw Util.unexpectedNull("entityId", "entityId", reader)
          }
        }
        1 -> {
          // A null entityType fails immediately; an unknown constant name fails inside the enum
          // adapter.
          entityType = analyticsEventTypeAdapter.fromJson(reader)
          if (entityType == null) {
              throw Util.unexpectedNull("entityType", "entityType", reader)
          }
        }
        2 -> contextType = nullableStringAdapter.fromJson(reader)
        3 -> contextId = nullableStringAdapter.fromJson(reader)
        4 -> targetId = nullableStringAdapter.fromJson(reader)
        5 -> {
          referrer = stringAdapter.fromJson(reader)
          if (referrer == null) {
              throw Util.unexpectedNull("referrer", "referrer", reader)
          }
        }
        // Only an explicit null fails here. A missing key leaves clientType null until the
        // fallback below.
        6 -> {
          clientType = stringAdapter.fromJson(reader)
          if (clientType == null) {
              throw Util.unexpectedNull("clientType", "clientType", reader)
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
    // Required fields are checked in the order entityId, entityType, referrer, so the first
    // missing one is the one reported. For
    // {"entityId":"e","entityType":"WIKI_ARTICLE","referrer":"r"} the result has null context
    // fields and clientType "mobile-app-android".
    return AnalyticsPayloadRequest(
      entityId = entityId ?: throw Util.missingProperty("entityId", "entityId", reader),
      entityType = entityType ?: throw Util.missingProperty("entityType", "entityType", reader),
      contextType = contextType,
      contextId = contextId,
      targetId = targetId,
      referrer = referrer ?: throw Util.missingProperty("referrer", "referrer", reader),
      clientType = clientType ?: "mobile-app-android"
    )
  }

  /**
   * Every property of the value is written, including the three nullable strings when they are
   * null.
   */
  override fun toJson(writer: JsonWriter, value: AnalyticsPayloadRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("entityId")
    stringAdapter.toJson(writer, value.entityId)
    writer.name("entityType")
    analyticsEventTypeAdapter.toJson(writer, value.entityType)
    writer.name("contextType")
    nullableStringAdapter.toJson(writer, value.contextType)
    writer.name("contextId")
    nullableStringAdapter.toJson(writer, value.contextId)
    writer.name("targetId")
    nullableStringAdapter.toJson(writer, value.targetId)
    writer.name("referrer")
    stringAdapter.toJson(writer, value.referrer)
    writer.name("clientType")
    stringAdapter.toJson(writer, value.clientType)
    writer.endObject()
  }

  /**
   * 45 = 21 + 23 + 1 characters.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AnalyticsPayloadRequest").append(')')
    }
}
