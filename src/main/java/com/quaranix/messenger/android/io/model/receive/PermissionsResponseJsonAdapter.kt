/*
 * Converts PermissionsResponse to and from JSON. All eight flags are optional: a missing key and
 * an explicit null both end up as null, and no key is required. A single boxed-Boolean delegate
 * handles every flag.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PermissionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PermissionsResponse>() {
  /**
   * The order here fixes the when indices in fromJson, from edit at 0 through manage at 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("edit",
      "delete",
      "comment",
      "like",
      "share",
      "pin",
      "subscribe",
      "manage")

  /**
   * Uses the boxed Boolean type, so a JSON null reads as null instead of failing. It was requested
   * under edit but serves all eight flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "edit")

  /**
   * There are no null checks, so {} and {"edit":null} both give an object with every flag null.
   * {"edit":true,"pin":false} gives edit true, pin false and the rest null.
   */
  override fun fromJson(reader: JsonReader): PermissionsResponse {
    var edit: Boolean? = null
    var delete: Boolean? = null
    var comment: Boolean? = null
    var like: Boolean? = null
    var share: Boolean? = null
    var pin: Boolean? = null
    var subscribe: Boolean? = null
    var manage: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> edit = nullableBooleanAdapter.fromJson(reader)
        1 -> delete = nullableBooleanAdapter.fromJson(reader)
        2 -> comment = nullableBooleanAdapter.fromJson(reader)
        3 -> like = nullableBooleanAdapter.fromJson(reader)
        4 -> share = nullableBooleanAdapter.fromJson(reader)
        5 -> pin = nullableBooleanAdapter.fromJson(reader)
        6 -> subscribe = nullableBooleanAdapter.fromJson(reader)
        7 -> manage = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PermissionsResponse(
      edit = edit,
      delete = delete,
      comment = comment,
      like = like,
      share = share,
      pin = pin,
      subscribe = subscribe,
      manage = manage
    )
  }

  /**
   * Writes all eight names in options order. Null flags go to the writer, and its serializeNulls
   * setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value: PermissionsResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("edit")
    nullableBooleanAdapter.toJson(writer, value.edit)
    writer.name("delete")
    nullableBooleanAdapter.toJson(writer, value.delete)
    writer.name("comment")
    nullableBooleanAdapter.toJson(writer, value.comment)
    writer.name("like")
    nullableBooleanAdapter.toJson(writer, value.like)
    writer.name("share")
    nullableBooleanAdapter.toJson(writer, value.share)
    writer.name("pin")
    nullableBooleanAdapter.toJson(writer, value.pin)
    writer.name("subscribe")
    nullableBooleanAdapter.toJson(writer, value.subscribe)
    writer.name("manage")
    nullableBooleanAdapter.toJson(writer, value.manage)
    writer.endObject()
  }

  /**
   * 41 = 21 + 19 characters of class name + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PermissionsResponse").append(')')
    }
}
