/*
 * Converts between JSON and TargetDataResponse, the data of a bookmarked item with ten fields. The
 * constructor builds eight adapters once from the Moshi instance: id, remoteReference and itemType
 * share one nullable String adapter, and created uses the boxed Long adapter. The data field
 * differs from the rest. It is non-null, it keeps a default SharedDataResponse when the key is
 * missing, and an explicit JSON null for it stops parsing with an error. toJson writes all ten
 * names in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TargetDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TargetDataResponse>() {
  /**
   * The position of each name is the index matched in fromJson, from id at 0 to videoPreviews at
   * 9. Inserting a name shifts every later index, so the when must change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "remoteReference",
      "created",
      "author",
      "recipients",
      "itemType",
      "data",
      "attachments",
      "linkPreviews",
      "videoPreviews")

  /**
   * The third argument only labels the property in error messages. This adapter also serves
   * remoteReference and itemType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaObjectType asks for the boxed Long adapter, so a JSON null yields null instead of failing
   * as the primitive long adapter would.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "created")

  private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(),
      "author")

  /**
   * Types.newParameterizedType builds List<SenderItemResponse> at runtime, so Moshi's collection
   * adapter reads each element with the SenderItemResponse adapter.
   */
  private val nullableListOfSenderItemResponseAdapter: JsonAdapter<List<SenderItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SenderItemResponse::class.java), emptySet(),
      "recipients")

  /**
   * This adapter is not nullable, unlike the others, and fromJson checks its result for null
   * itself.
   */
  private val sharedDataResponseAdapter: JsonAdapter<SharedDataResponse> =
      moshi.adapter(SharedDataResponse::class.java, emptySet(),
      "data")

  private val nullableListOfAttachmentResponseAdapter: JsonAdapter<List<AttachmentResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentResponse::class.java), emptySet(),
      "attachments")

  private val nullableListOfLinkPreviewResponseAdapter: JsonAdapter<List<LinkPreviewResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkPreviewResponse::class.java), emptySet(),
      "linkPreviews")

  private val nullableListOfVideoPreviewResponseAdapter: JsonAdapter<List<VideoPreviewResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoPreviewResponse::class.java), emptySet(),
      "videoPreviews")

  override fun fromJson(reader: JsonReader): TargetDataResponse {
    var id: String? = null
    var remoteReference: String? = null
    var created: Long? = null
    var author: SenderItemResponse? = null
    var recipients: List<SenderItemResponse>? = null
    var itemType: String? = null
    // data starts from a default rather than null, so a body without a data key still yields a
    // usable object. For example, {"id":"a"} gives data = SharedDataResponse().
    var data: SharedDataResponse? = SharedDataResponse()
    var attachments: List<AttachmentResponse>? = null
    var linkPreviews: List<LinkPreviewResponse>? = null
    var videoPreviews: List<VideoPreviewResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> remoteReference = nullableStringAdapter.fromJson(reader)
        // A created value that is not a whole number within long range makes the Long adapter
        // throw.
        2 -> created = nullableLongAdapter.fromJson(reader)
        3 -> author = nullableSenderItemResponseAdapter.fromJson(reader)
        4 -> recipients = nullableListOfSenderItemResponseAdapter.fromJson(reader)
        5 -> itemType = nullableStringAdapter.fromJson(reader)
        6 -> {
          data = sharedDataResponseAdapter.fromJson(reader)
          // The adapter returns a JSON null as null, which a non-null property cannot take. So
          // {"data":null} throws a JsonDataException naming data and the reader path instead of
          // falling back to the default.
          if (data == null) {
              throw Util.unexpectedNull("data", "data", reader)
          }
        }
        7 -> attachments = nullableListOfAttachmentResponseAdapter.fromJson(reader)
        8 -> linkPreviews = nullableListOfLinkPreviewResponseAdapter.fromJson(reader)
        9 -> videoPreviews = nullableListOfVideoPreviewResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Skipping the whole value keeps the reader positioned at the next name, whatever
              // nesting the unknown entry had.
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields absent from the JSON keep their null start values, except data, which keeps its
    // default.
    return TargetDataResponse(
      id = id,
      remoteReference = remoteReference,
      created = created,
      author = author,
      recipients = recipients,
      itemType = itemType,
      data = data ?: SharedDataResponse(),
      attachments = attachments,
      linkPreviews = linkPreviews,
      videoPreviews = videoPreviews
    )
  }

  override fun toJson(writer: JsonWriter, value: TargetDataResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // All ten names are written in the same order as options. Nested objects and lists go through
    // the same adapters used for reading, so a round trip keeps the shape.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("remoteReference")
    nullableStringAdapter.toJson(writer, value.remoteReference)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)
    writer.name("author")
    nullableSenderItemResponseAdapter.toJson(writer, value.author)
    writer.name("recipients")
    nullableListOfSenderItemResponseAdapter.toJson(writer, value.recipients)
    writer.name("itemType")
    nullableStringAdapter.toJson(writer, value.itemType)
    writer.name("data")
    sharedDataResponseAdapter.toJson(writer, value.data)
    writer.name("attachments")
    nullableListOfAttachmentResponseAdapter.toJson(writer, value.attachments)
    writer.name("linkPreviews")
    nullableListOfLinkPreviewResponseAdapter.toJson(writer, value.linkPreviews)
    writer.name("videoPreviews")
    nullableListOfVideoPreviewResponseAdapter.toJson(writer, value.videoPreviews)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TargetDataResponse").append(')')
    }
}
