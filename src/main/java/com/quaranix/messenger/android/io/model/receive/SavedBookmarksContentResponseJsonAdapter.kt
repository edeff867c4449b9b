/*
 * Converts one SavedBookmarksContentResponse to and from a JSON object with the keys id, targetId,
 * targetType and targetContainer. The three string keys share one String adapter and are all
 * required. An explicit null fails at its key, and a key that never appears fails after endObject.
 * targetContainer may be missing or null and is decoded by the TargetContainerResponse adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavedBookmarksContentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedBookmarksContentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "targetId", "targetType", "targetContainer")

  /**
   * This one adapter serves id, targetId and targetType; the "id" argument does not limit it to
   * that key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableTargetContainerResponseAdapter: JsonAdapter<TargetContainerResponse?> =
      moshi.adapter(TargetContainerResponse::class.java, emptySet(),
      "targetContainer")

  override fun fromJson(reader: JsonReader): SavedBookmarksContentResponse {
    var id: String? = null
    var targetId: String? = null
    var targetType: String? = null
    var targetContainer: TargetContainerResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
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
        3 -> targetContainer = nullableTargetContainerResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order, so when both id and targetId are missing the error names
    // id; for example, {"targetType":"x"} throws for id.
    return SavedBookmarksContentResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      targetId = targetId ?: throw Util.missingProperty("targetId", "targetId", reader),
      targetType = targetType ?: throw Util.missingProperty("targetType", "targetType", reader),
      targetContainer = targetContainer
    )
  }

  override fun toJson(writer: JsonWriter, value: SavedBookmarksContentResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("targetId")
    stringAdapter.toJson(writer, value.targetId)
    writer.name("targetType")
    stringAdapter.toJson(writer, value.targetType)
    writer.name("targetContainer")
    // The key is always written, but with serializeNulls off, Moshi's writer drops it when the
    // container is null.
    nullableTargetContainerResponseAdapter.toJson(writer, value.targetContainer)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SavedBookmarksContentResponse").append(')')
    }
}
