/*
 * Converts between JSON and TimelineItemResponse, a timeline item with twelve fields, of which
 * only id is required. The constructor fetches eleven adapters from Moshi, one per distinct field
 * type: created and modified share nullableLongAdapter, and token has its own nullable String
 * adapter beside the non-null one used for id. fromJson collects the fields in local variables in
 * any order, then builds the item, failing if id was absent. toJson writes all twelve names back.
 * The permissions property maps to the JSON name _permissions in both directions.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TimelineItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimelineItemResponse>() {
  /**
   * Indices follow this list, from id at 0 to _permissions at 11. The last entry is the JSON
   * spelling, not the property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "itemType",
      "author",
      "data",
      "created",
      "modified",
      "token",
      "relevantShare",
      "attachments",
      "linkPreviews",
      "videoPreviews",
      "_permissions")

  /**
   * This adapter is used only for id. A JSON null still comes back as null and is rejected in
   * fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Unless the Moshi instance supplies its own adapter for TimelineItemType, Moshi's enum handling
   * matches constant names such as POST or SHARED_POST exactly and throws on any other string. An
   * unknown itemType then fails the whole item rather than becoming null.
   */
  private val nullableTimelineItemTypeAdapter: JsonAdapter<TimelineItemType?> =
      moshi.adapter(TimelineItemType::class.java, emptySet(),
      "itemType")

  private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(),
      "author")

  private val nullableTimelineDataAdapter: JsonAdapter<TimelineData?> =
      moshi.adapter(TimelineData::class.java, emptySet(),
      "data")

  /**
   * This is the boxed Long adapter, so null is allowed. It serves both created and modified.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "created")

  /**
   * A second, nullable String adapter for token, while id keeps the non-null one.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableRelevantShareResponseAdapter: JsonAdapter<RelevantShareResponse?> =
      moshi.adapter(RelevantShareResponse::class.java, emptySet(),
      "relevantShare")

  private val nullableListOfAttachmentResponseAdapter: JsonAdapter<List<AttachmentResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentResponse::class.java), emptySet(),
      "attachments")

  private val nullableListOfLinkPreviewResponseAdapter: JsonAdapter<List<LinkPreviewResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkPreviewResponse::class.java), emptySet(),
      "linkPreviews")

  private val nullableListOfVideoPreviewResponseAdapter: JsonAdapter<List<VideoPreviewResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoPreviewResponse::class.java), emptySet(),
      "videoPreviews")

  /**
   * The field name permissions appears in error messages, while the JSON key read and written is
   * _permissions.
   */
  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(),
      "permissions")

  override fun fromJson(reader: JsonReader): TimelineItemResponse {
    var id: String? = null
    var itemType: TimelineItemType? = null
    var author: SenderItemResponse? = null
    var data: TimelineData? = null
    var created: Long? = null
    var modified: Long? = null
    var token: String? = null
    var relevantShare: RelevantShareResponse? = null
    var attachments: List<AttachmentResponse>? = null
    var linkPreviews: List<LinkPreviewResponse>? = null
    var videoPreviews: List<VideoPreviewResponse>? = null
    var permissions: PermissionsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // {"id":null} is rejected here with unexpectedNull, at the point of reading.
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> itemType = nullableTimelineItemTypeAdapter.fromJson(reader)
        2 -> author = nullableSenderItemResponseAdapter.fromJson(reader)
        3 -> data = nullableTimelineDataAdapter.fromJson(reader)
        4 -> created = nullableLongAdapter.fromJson(reader)
        // modified is read with the same adapter as created. If either key is repeated, the last
        // value is kept.
        5 -> modified = nullableLongAdapter.fromJson(reader)
        6 -> token = nullableStringAdapter.fromJson(reader)
        7 -> relevantShare = nullableRelevantShareResponseAdapter.fromJson(reader)
        8 -> attachments = nullableListOfAttachmentResponseAdapter.fromJson(reader)
        9 -> linkPreviews = nullableListOfLinkPreviewResponseAdapter.fromJson(reader)
        10 -> videoPreviews = nullableListOfVideoPreviewResponseAdapter.fromJson(reader)
        // This branch is reached only through the _permissions key. A key spelled permissions
        // falls to -1 and is skipped, leaving permissions null.
        11 -> permissions = nullablePermissionsResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Consuming the unknown value as well keeps the next selectName on a name, however
              // deeply that value was nested.
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is checked only now, after the whole object is read, so {"itemType":"POST"} throws
    // missingProperty for id. Every other field may stay null.
    return TimelineItemResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      itemType = itemType,
      author = author,
      data = data,
      created = created,
      modified = modified,
      token = token,
      relevantShare = relevantShare,
      attachments = attachments,
      linkPreviews = linkPreviews,
      videoPreviews = videoPreviews,
      permissions = permissions
    )
  }

  override fun toJson(writer: JsonWriter, value: TimelineItemResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // The twelve names are written in options order, ending with _permissions, so the output
    // matches what fromJson reads. A null argument throws instead of producing JSON null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("itemType")
    nullableTimelineItemTypeAdapter.toJson(writer, value.itemType)
    writer.name("author")
    nullableSenderItemResponseAdapter.toJson(writer, value.author)
    writer.name("data")
    nullableTimelineDataAdapter.toJson(writer, value.data)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value.modified)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("relevantShare")
    nullableRelevantShareResponseAdapter.toJson(writer, value.relevantShare)
    writer.name("attachments")
    nullableListOfAttachmentResponseAdapter.toJson(writer, value.attachments)
    writer.name("linkPreviews")
    nullableListOfLinkPreviewResponseAdapter.toJson(writer, value.linkPreviews)
    writer.name("videoPreviews")
    nullableListOfVideoPreviewResponseAdapter.toJson(writer, value.videoPreviews)
    writer.name("_permissions")
    nullablePermissionsResponseAdapter.toJson(writer, value.permissions)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TimelineItemResponse").append(')')
    }
}
