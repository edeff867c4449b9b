/*
 * Converts one event, together with its permissions, between JSON and EventDetailsResponse.
 * fromJson reads the object key by key and sends each known name, by its index in options, to the
 * adapter for that field's type. Nested values such as the host, image URLs and permissions go to
 * the adapters Moshi finds for their own classes. Only id is required; fullDay and attendingCount
 * fall back to false and 0 when absent, and the other fields stay null. toJson writes all fifteen
 * keys in the same order, with permissions under the name _permissions.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.EventStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventDetailsResponse>() {
  /**
   * The position of each name is its branch number in fromJson; for example, index 14 is
   * _permissions. That JSON key differs from the Kotlin property permissions, so reading and
   * writing both use the underscored name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "slug",
      "name",
      "description",
      "startDate",
      "endDate",
      "fullDay",
      "place",
      "imageUrls",
      "host",
      "participationStatus",
      "participantsLimit",
      "participationPermission",
      "attendingCount",
      "_permissions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One adapter serves slug, name, description and place, and each of them accepts a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * javaObjectType asks for the boxed Long, so startDate and endDate may be null instead of
   * requiring a number.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "startDate")

  /**
   * A non-null Boolean, so fullDay must be true or false whenever the key is present.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "fullDay")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(),
      "imageUrls")

  private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(),
      "host")

  private val nullableEventStatusAdapter: JsonAdapter<EventStatus?> =
      moshi.adapter(EventStatus::class.java, emptySet(),
      "participationStatus")

  private val nullableParticipantsLimitAdapter: JsonAdapter<ParticipantsLimit?> =
      moshi.adapter(ParticipantsLimit::class.java, emptySet(),
      "participantsLimit")

  private val nullableParticipationPermissionAdapter: JsonAdapter<ParticipationPermission?> =
      moshi.adapter(ParticipationPermission::class.java, emptySet(),
      "participationPermission")

  /**
   * A non-null Int, so attendingCount needs a number whenever the key is present.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "attendingCount")

  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(),
      "permissions")

  override fun fromJson(reader: JsonReader): EventDetailsResponse {
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var description: String? = null
    var startDate: Long? = null
    var endDate: Long? = null
    // fullDay and attendingCount start at the class defaults, so an absent key leaves false and 0,
    // while an explicit null is rejected in their branches.
    var fullDay: Boolean? = false
    var place: String? = null
    var imageUrls: ImageUrls? = null
    var host: SenderItemResponse? = null
    var participationStatus: EventStatus? = null
    var participantsLimit: ParticipantsLimit? = null
    var participationPermission: ParticipationPermission? = null
    var attendingCount: Int? = 0
    var permissions: PermissionsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice and the later value wins, since each branch simply
      // overwrites its local.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> slug = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> startDate = nullableLongAdapter.fromJson(reader)
        5 -> endDate = nullableLongAdapter.fromJson(reader)
        6 -> {
          fullDay = booleanAdapter.fromJson(reader)
          if (fullDay == null) {
              throw Util.unexpectedNull("fullDay", "fullDay", reader)
          }
        }
        7 -> place = nullableStringAdapter.fromJson(reader)
        8 -> imageUrls = nullableImageUrlsAdapter.fromJson(reader)
        9 -> host = nullableSenderItemResponseAdapter.fromJson(reader)
        10 -> participationStatus = nullableEventStatusAdapter.fromJson(reader)
        11 -> participantsLimit = nullableParticipantsLimitAdapter.fromJson(reader)
        12 -> participationPermission = nullableParticipationPermissionAdapter.fromJson(reader)
        13 -> {
          attendingCount = intAdapter.fromJson(reader)
          if (attendingCount == null) {
              throw Util.unexpectedNull("attendingCount", "attendingCount", reader)
          }
        }
        // Index 14 is the _permissions key; a JSON null there leaves permissions null.
        14 -> permissions = nullablePermissionsResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id can fail here. {} throws a missing-property error, while {"id":"e1"} gives fullDay
    // false, attendingCount 0 and every other field null.
    return EventDetailsResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      slug = slug,
      name = name,
      description = description,
      startDate = startDate,
      endDate = endDate,
      fullDay = fullDay ?: false,
      place = place,
      imageUrls = imageUrls,
      host = host,
      participationStatus = participationStatus,
      participantsLimit = participantsLimit,
      participationPermission = participationPermission,
      attendingCount = attendingCount ?: 0,
      permissions = permissions
    )
  }

  override fun toJson(writer: JsonWriter, value: EventDetailsResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // Null fields are handed to their adapters as null. With Moshi's writer default of not
    // serializing nulls, such a name is dropped, so the output can hold fewer than fifteen keys.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("startDate")
    nullableLongAdapter.toJson(writer, value.startDate)
    writer.name("endDate")
    nullableLongAdapter.toJson(writer, value.endDate)
    writer.name("fullDay")
    booleanAdapter.toJson(writer, value.fullDay)
    writer.name("place")
    nullableStringAdapter.toJson(writer, value.place)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value.imageUrls)
    writer.name("host")
    nullableSenderItemResponseAdapter.toJson(writer, value.host)
    writer.name("participationStatus")
    nullableEventStatusAdapter.toJson(writer, value.participationStatus)
    writer.name("participantsLimit")
    nullableParticipantsLimitAdapter.toJson(writer, value.participantsLimit)
    writer.name("participationPermission")
    nullableParticipationPermissionAdapter.toJson(writer, value.participationPermission)
    writer.name("attendingCount")
    intAdapter.toJson(writer, value.attendingCount)
    // Written as _permissions to match the key fromJson expects at index 14, so the output reads
    // back into the same field.
    writer.name("_permissions")
    nullablePermissionsResponseAdapter.toJson(writer, value.permissions)
    writer.endObject()
  }

  /**
   * The capacity of 42 is the length of the returned text.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EventDetailsResponse").append(')')
    }
}
