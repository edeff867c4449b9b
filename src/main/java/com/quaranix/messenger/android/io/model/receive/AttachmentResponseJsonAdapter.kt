/*
 * Converts AttachmentResponse to and from a JSON object via Moshi. Each name read is matched to an
 * index in options, and its value goes to one of four shared type adapters; unknown names are
 * skipped. Only id is required: a missing or null id throws, and so does a null storage. All other
 * fields stay null when they are absent or null. storage stays UNKNOWN unless the object carries a
 * value for it.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttachmentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttachmentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name",
      "displayName",
      "contentType",
      "length",
      "storage",
      "externalFileId",
      "modified")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The boxed Long type lets length and modified read a JSON null as null rather than failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "length")

  /**
   * How an unrecognised storage name is treated depends on the adapter the Moshi instance supplies
   * for AttachmentStorage.
   */
  private val attachmentStorageAdapter: JsonAdapter<AttachmentStorage> =
      moshi.adapter(AttachmentStorage::class.java, emptySet(),
      "storage")

  override fun fromJson(reader: JsonReader): AttachmentResponse {
    var id: String? = null
    var name: String? = null
    var displayName: String? = null
    var contentType: String? = null
    var length: Long? = null
    // Starts at UNKNOWN, the property's default, so an absent storage name leaves the result at
    // UNKNOWN; only an explicit null throws below.
    var storage: AttachmentStorage? = AttachmentStorage.UNKNOWN
    var externalFileId: String? = null
    var modified: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> displayName = nullableStringAdapter.fromJson(reader)
        3 -> contentType = nullableStringAdapter.fromJson(reader)
        4 -> length = nullableLongAdapter.fromJson(reader)
        5 -> {
          storage = attachmentStorageAdapter.fromJson(reader)
          if (storage == null) {
              throw Util.unexpectedNull("storage", "storage", reader)
          }
        }
        6 -> externalFileId = nullableStringAdapter.fromJson(reader)
        7 -> modified = nullableLongAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // The reader is still on the unmatched name, so skipName must run before skipValue;
              // for example {"id":"a","extra":{}} skips both the name extra and its whole object.
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttachmentResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name,
      displayName = displayName,
      contentType = contentType,
      length = length,
      storage = storage ?: AttachmentStorage.UNKNOWN,
      externalFileId = externalFileId,
      modified = modified
    )
  }

  /**
   * Writes all eight names in declaration order; whether the null-valued ones appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: AttachmentResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value.contentType)
    writer.name("length")
    nullableLongAdapter.toJson(writer, value.length)
    writer.name("storage")
    attachmentStorageAdapter.toJson(writer, value.storage)
    writer.name("externalFileId")
    nullableStringAdapter.toJson(writer, value.externalFileId)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value.modified)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AttachmentResponse").append(')')
    }
}
