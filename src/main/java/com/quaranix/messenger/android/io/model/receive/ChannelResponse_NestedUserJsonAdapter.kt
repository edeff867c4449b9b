/*
 * Reads and writes ChannelResponse.NestedUser as a JSON object with user, active, deleted and
 * role. user is decoded through the ContactResponse adapter from Moshi and is required. active and
 * deleted default to true and false when absent, and role defaults to null. Other keys are
 * skipped, and toJson writes the four keys in options order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.UserRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChannelResponse_NestedUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChannelResponse.NestedUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "active", "deleted", "role")

  private val contactResponseAdapter: JsonAdapter<ContactResponse> =
      moshi.adapter(ContactResponse::class.java, emptySet(),
      "user")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  private val nullableUserRoleAdapter: JsonAdapter<UserRole?> =
      moshi.adapter(UserRole::class.java, emptySet(),
      "role")

  override fun fromJson(reader: JsonReader): ChannelResponse.NestedUser {
    var user: ContactResponse? = null
    // These starting values mirror the data class defaults, so {"user":{...}} alone yields active
    // true, deleted false and role null.
    var active: Boolean? = true
    var deleted: Boolean? = false
    var role: UserRole? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null user throws here, and a missing user throws after the object has been read.
        0 -> {
          user = contactResponseAdapter.fromJson(reader)
          if (user == null) {
              throw Util.unexpectedNull("user", "user", reader)
          }
        }
        1 -> {
          active = booleanAdapter.fromJson(reader)
          if (active == null) {
              throw Util.unexpectedNull("active", "active", reader)
          }
        }
        2 -> {
          deleted = booleanAdapter.fromJson(reader)
          if (deleted == null) {
              throw Util.unexpectedNull("deleted", "deleted", reader)
          }
        }
        // role is decoded by the adapter Moshi returns for UserRole, and a JSON null leaves it
        // null.
        3 -> role = nullableUserRoleAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChannelResponse.NestedUser(
      user = user ?: throw Util.missingProperty("user", "user", reader),
      active = active ?: true,
      deleted = deleted ?: false,
      role = role
    )
  }

  /**
   * A null member throws NullPointerException instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ChannelResponse.NestedUser?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("user")
    contactResponseAdapter.toJson(writer, value.user)
    writer.name("active")
    booleanAdapter.toJson(writer, value.active)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value.deleted)
    writer.name("role")
    nullableUserRoleAdapter.toJson(writer, value.role)
    writer.endObject()
  }

  /**
   * 48 is 21 for the prefix, 26 for "ChannelResponse.NestedUser" and 1 for ")".
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ChannelResponse.NestedUser").append(')')
    }
}
