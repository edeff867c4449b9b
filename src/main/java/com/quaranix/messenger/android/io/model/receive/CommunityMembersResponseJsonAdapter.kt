/*
 * Reads and writes a community member entry, a JSON object whose only known key, user, holds a
 * ContactResponse that may be null or absent; every other key is skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunityMembersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommunityMembersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val nullableContactResponseAdapter: JsonAdapter<ContactResponse?> =
      moshi.adapter(ContactResponse::class.java, emptySet(),
      "user")

  override fun fromJson(reader: JsonReader): CommunityMembersResponse {
    var user: ContactResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Absent and null user both leave null, so a missing user does not raise an error.
        0 -> user = nullableContactResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommunityMembersResponse(
      user = user
    )
  }

  override fun toJson(writer: JsonWriter, value: CommunityMembersResponse?) {
    // A null value is refused; a nullSafe wrapper is needed to write JSON null.
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("user")
    nullableContactResponseAdapter.toJson(writer, value.user)
    writer.endObject()
  }

  /**
   * 46 is the initial builder capacity, the length of
   * GeneratedJsonAdapter(CommunityMembersResponse).
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CommunityMembersResponse").append(')')
    }
}
