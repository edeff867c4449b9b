/*
 * Converts the membership result to and from JSON with a single optional status key, read through
 * Moshi's adapter for the MembershipStatus type; unknown keys are skipped and toJson always passes
 * status to the writer.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunityMembershipResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommunityMembershipResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  /**
   * Nullable, unlike the membershipStatus adapter in CommunityItemResponseJsonAdapter, so JSON
   * null or a missing status gives a null status instead of an error.
   */
  private val nullableMembershipStatusAdapter: JsonAdapter<MembershipStatus?> =
      moshi.adapter(MembershipStatus::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): CommunityMembershipResponse {
    var status: MembershipStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated status key keeps the last value.
        0 -> status = nullableMembershipStatusAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommunityMembershipResponse(
      status = status
    )
  }

  override fun toJson(writer: JsonWriter, value: CommunityMembershipResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("status")
    nullableMembershipStatusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * 49 is the builder's starting capacity, 21 + 27 + 1 characters of the result.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CommunityMembershipResponse").append(')')
    }
}
