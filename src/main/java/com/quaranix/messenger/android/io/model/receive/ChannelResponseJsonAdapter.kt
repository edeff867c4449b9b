/*
 * Reads and writes ChannelResponse as a JSON object with nine keys. fromJson matches each name
 * against options by index and decodes it with the adapter for its type. Once the object ends, it
 * fills absent fields with the same defaults the data class declares: updatedId 0, muted false,
 * active true. Only id must be present. members go through the NestedUser list adapter that Moshi
 * supplies. toJson writes all nine keys in options order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.UserRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChannelResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChannelResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name",
      "type",
      "members",
      "updatedId",
      "created",
      "modified",
      "muted",
      "active")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableListOfNestedUserAdapter: JsonAdapter<List<ChannelResponse.NestedUser>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChannelResponse.NestedUser::class.java), emptySet(),
      "members")

  /**
   * The primitive long and boolean adapters back the non-null fields updatedId, muted and active,
   * while nullableLongAdapter uses the boxed type for created and modified.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "updatedId")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "created")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "muted")

  override fun fromJson(reader: JsonReader): ChannelResponse {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var members: List<ChannelResponse.NestedUser>? = null
    // The variables start at the declared defaults so that a missing key keeps them: with no
    // "muted" key, muted stays false, and "updatedId":42 replaces the 0 with 42.
    var updatedId: Long? = 0
    var created: Long? = null
    var modified: Long? = null
    var muted: Boolean? = false
    var active: Boolean? = true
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
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> members = nullableListOfNestedUserAdapter.fromJson(reader)
        // A JSON null is rejected here rather than turned into the default; only an absent key
        // gets 0.
        4 -> {
          updatedId = longAdapter.fromJson(reader)
          if (updatedId == null) {
              throw Util.unexpectedNull("updatedId", "updatedId", reader)
          }
        }
        5 -> created = nullableLongAdapter.fromJson(reader)
        6 -> modified = nullableLongAdapter.fromJson(reader)
        7 -> {
          muted = booleanAdapter.fromJson(reader)
          if (muted == null) {
              throw Util.unexpectedNull("muted", "muted", reader)
          }
        }
        8 -> {
          active = booleanAdapter.fromJson(reader)
          if (active == null) {
              throw Util.unexpectedNull("active", "active", reader)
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
    // id is the only field whose absence throws; the other fallbacks restate the seeded defaults.
    return ChannelResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name,
      type = type,
      members = members,
      updatedId = updatedId ?: 0,
      created = created,
      modified = modified,
      muted = muted ?: false,
      active = active ?: true
    )
  }

  /**
   * muted and active are written even when they equal their defaults; a null channel throws.
   */
  override fun toJson(writer: JsonWriter, value: ChannelResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("members")
    nullableListOfNestedUserAdapter.toJson(writer, value.members)
    writer.name("updatedId")
    longAdapter.toJson(writer, value.updatedId)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value.modified)
    writer.name("muted")
    booleanAdapter.toJson(writer, value.muted)
    writer.name("active")
    booleanAdapter.toJson(writer, value.active)
    writer.endObject()
  }

  /**
   * 37 is 21 for the prefix, 15 for "ChannelResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ChannelResponse").append(')')
    }
}
