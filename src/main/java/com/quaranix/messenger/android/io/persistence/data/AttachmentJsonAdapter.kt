/*
 * Reads and writes Attachment as a JSON object of sixteen members, each decoded into a nullable
 * local by its option index and then passed to the constructor. Required and defaulted members are
 * handled apart: id must be present and non-null, while type and storage reject an explicit null
 * but fall back to "" and AttachmentStorage.UNKNOWN when absent. The other members are nullable
 * strings, longs and ints that stay null when missing. toJson writes the same sixteen members, so
 * derived members such as fileId are not part of the JSON.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttachmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Attachment>() {
  /**
   * Index order here drives the branches in fromJson; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "serverId",
      "type",
      "fileName",
      "displayName",
      "title",
      "mimeType",
      "size",
      "url",
      "downloadUrl",
      "externalFileId",
      "storage",
      "localPath",
      "localUri",
      "imageWidth",
      "imageHeight")

  /**
   * Used only for id and type, whose Kotlin types are non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "serverId")

  /**
   * javaObjectType asks for the boxed Long so that a JSON null can come back for size; imageWidth
   * and imageHeight use the boxed Int the same way.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "size")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "imageWidth")

  /**
   * The storage member is decoded by whatever adapter moshi returns for the AttachmentStorage
   * enum.
   */
  private val attachmentStorageAdapter: JsonAdapter<AttachmentStorage> =
      moshi.adapter(AttachmentStorage::class.java, emptySet(), "storage")

  override fun fromJson(reader: JsonReader): Attachment {
    var id: String? = null
    var serverId: String? = null
    var type: String? = null
    var fileName: String? = null
    var displayName: String? = null
    var title: String? = null
    var mimeType: String? = null
    var size: Long? = null
    var url: String? = null
    var downloadUrl: String? = null
    var externalFileId: String? = null
    var storage: AttachmentStorage? = null
    var localPath: String? = null
    var localUri: String? = null
    var imageWidth: Int? = null
    var imageHeight: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id fails here, at the member; a missing id fails only after the whole
        // object was read.
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> serverId = nullableStringAdapter.fromJson(reader)
        // A null type throws, but an absent type becomes "": {"id":"a"} yields type "", while
        // {"id":"a","type":null} throws.
        2 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
              throw Util.unexpectedNull("type", "type", reader)
          }
        }
        3 -> fileName = nullableStringAdapter.fromJson(reader)
        4 -> displayName = nullableStringAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> mimeType = nullableStringAdapter.fromJson(reader)
        7 -> size = nullableLongAdapter.fromJson(reader)
        8 -> url = nullableStringAdapter.fromJson(reader)
        9 -> downloadUrl = nullableStringAdapter.fromJson(reader)
        10 -> externalFileId = nullableStringAdapter.fromJson(reader)
        // Same rule as type: null throws, and absence gives AttachmentStorage.UNKNOWN.
        11 -> {
          storage = attachmentStorageAdapter.fromJson(reader)
          if (storage == null) {
              throw Util.unexpectedNull("storage", "storage", reader)
          }
        }
        12 -> localPath = nullableStringAdapter.fromJson(reader)
        13 -> localUri = nullableStringAdapter.fromJson(reader)
        14 -> imageWidth = nullableIntAdapter.fromJson(reader)
        15 -> imageHeight = nullableIntAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor also sets fileId from externalFileId, so a parsed attachment carries it
    // without it being in the JSON.
    return Attachment(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      serverId = serverId,
      type = type ?: "",
      fileName = fileName,
      displayName = displayName,
      title = title,
      mimeType = mimeType,
      size = size,
      url = url,
      downloadUrl = downloadUrl,
      externalFileId = externalFileId,
      storage = storage ?: AttachmentStorage.UNKNOWN,
      localPath = localPath,
      localUri = localUri,
      imageWidth = imageWidth,
      imageHeight = imageHeight
    )
  }

  /**
   * Writes all sixteen members in options order, including localPath and localUri; fileId,
   * baseName and the other derived members are not written.
   */
  override fun toJson(writer: JsonWriter, value: Attachment?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("serverId")
    nullableStringAdapter.toJson(writer, value.serverId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("fileName")
    nullableStringAdapter.toJson(writer, value.fileName)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("mimeType")
    nullableStringAdapter.toJson(writer, value.mimeType)
    writer.name("size")
    nullableLongAdapter.toJson(writer, value.size)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("downloadUrl")
    nullableStringAdapter.toJson(writer, value.downloadUrl)
    writer.name("externalFileId")
    nullableStringAdapter.toJson(writer, value.externalFileId)
    writer.name("storage")
    attachmentStorageAdapter.toJson(writer, value.storage)
    writer.name("localPath")
    nullableStringAdapter.toJson(writer, value.localPath)
    writer.name("localUri")
    nullableStringAdapter.toJson(writer, value.localUri)
    writer.name("imageWidth")
    nullableIntAdapter.toJson(writer, value.imageWidth)
    writer.name("imageHeight")
    nullableIntAdapter.toJson(writer, value.imageHeight)
    writer.endObject()
  }

  /**
   * 32 is the length of the built text.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Attachment").append(')')
    }
}
