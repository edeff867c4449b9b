/*
 * Converts UpdateUserRoleRequest to and from a JSON object with one required key, role. The role
 * value is read and written by the adapter the Moshi instance resolves for UserRole.
 */
package com.quaranix.messenger.android.io.model.send

import com.quaranix.messenger.android.io.model.UserRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateUserRoleRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateUserRoleRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("role")

  /**
   * How a role is spelled in JSON, and what happens to an unrecognized one, are decided by this
   * resolved adapter, not here.
   */
  private val userRoleAdapter: JsonAdapter<UserRole> =
      moshi.adapter(UserRole::class.java, emptySet(), "role")

  override fun fromJson(reader: JsonReader): UpdateUserRoleRequest {
    var role: UserRole? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          role = userRoleAdapter.fromJson(reader)
          if (role == null) {
              // A role that the UserRole adapter reads as null is rejected at this point.
              throw Util.unexpectedNull("role", "role", reader)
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
    // An object lacking role, such as {}, throws a missing property error.
    return UpdateUserRoleRequest(
      role = role ?: throw Util.missingProperty("role", "role", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateUserRoleRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("role")
    userRoleAdapter.toJson(writer, value.role)
    writer.endObject()
  }

  /**
   * 43 = 21 + 21 + 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateUserRoleRequest").append(')')
    }
}
