/*
 * Converts a file or folder between JSON and FileDetailsResponse. Of the ten keys, only id is
 * required: a missing id fails once the object has been read, and a JSON null for id or modified
 * fails at once. A missing modified falls back to 0, and the other eight properties stay null.
 * Reading collects values into locals, skipping unknown keys, and builds the data class only after
 * endObject; writing emits all ten keys, with permissions under _permissions.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FileDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FileDetailsResponse>() {
  /**
   * The last name is the JSON key _permissions, not the Kotlin property name; its index 9 in this
   * list is what maps it to permissions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "senderId",
      "name",
      "description",
      "contentType",
      "downloadPath",
      "modified",
      "folder",
      "commentCount",
      "_permissions")

  /**
   * Used only for id. It is the same Moshi lookup as nullableStringAdapter but typed as non-null,
   * and the check in fromJson catches any null it returns.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "senderId")

  /**
   * Long::class.java is the primitive long type, whose adapter reads a number and does not accept
   * JSON null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "modified")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "folder")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(),
      "commentCount")

  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(),
      "permissions")

  override fun fromJson(reader: JsonReader): FileDetailsResponse {
    var id: String? = null
    var senderId: String? = null
    var name: String? = null
    var description: String? = null
    var contentType: String? = null
    var downloadPath: String? = null
    // modified starts at 0 to match the constructor default, so an object without the key yields
    // modified = 0.
    var modified: Long? = 0
    var folder: Boolean? = null
    var commentCount: Int? = null
    var permissions: PermissionsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // Throws Util.unexpectedNull, a JsonDataException naming id and the reader's path,
          // instead of letting a null into a non-null field.
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> senderId = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> contentType = nullableStringAdapter.fromJson(reader)
        5 -> downloadPath = nullableStringAdapter.fromJson(reader)
        6 -> {
          modified = longAdapter.fromJson(reader)
          if (modified == null) {
              throw Util.unexpectedNull("modified", "modified", reader)
          }
        }
        7 -> folder = nullableBooleanAdapter.fromJson(reader)
        8 -> commentCount = nullableIntAdapter.fromJson(reader)
        9 -> permissions = nullablePermissionsResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the id key never appeared, id is still null and Util.missingProperty throws here, after
    // the whole object has been consumed. Example: {"name":"a.txt"} fails on id, while {"id":"7"}
    // gives modified 0 and every other field null.
    return FileDetailsResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      senderId = senderId,
      name = name,
      description = description,
      contentType = contentType,
      downloadPath = downloadPath,
      modified = modified ?: 0,
      folder = folder,
      commentCount = commentCount,
      permissions = permissions
    )
  }

  override fun toJson(writer: JsonWriter, value: FileDetailsResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value.senderId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value.contentType)
    writer.name("downloadPath")
    nullableStringAdapter.toJson(writer, value.downloadPath)
    writer.name("modified")
    longAdapter.toJson(writer, value.modified)
    writer.name("folder")
    nullableBooleanAdapter.toJson(writer, value.folder)
    writer.name("commentCount")
    nullableIntAdapter.toJson(writer, value.commentCount)
    writer.name("_permissions")
    nullablePermissionsResponseAdapter.toJson(writer, value.permissions)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FileDetailsResponse").append(')')
    }
}
