/*
 * Reads and writes an event participant as a JSON object with the keys user and status, handing
 * each value to the Moshi adapter for its type. Reading fills two locals, ignores keys it does not
 * know, and builds the data class once the object closes. Writing emits both keys in a fixed
 * order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.EventStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventsParticipantsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventsParticipantsResponse>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the branch
   * numbers in fromJson: user is 0 and status is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "status")

  private val nullableContactResponseAdapter: JsonAdapter<ContactResponse?> =
      moshi.adapter(ContactResponse::class.java, emptySet(),
      "user")

  private val nullableEventStatusAdapter: JsonAdapter<EventStatus?> =
      moshi.adapter(EventStatus::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): EventsParticipantsResponse {
    var user: ContactResponse? = null
    var status: EventStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = nullableContactResponseAdapter.fromJson(reader)
        1 -> status = nullableEventStatusAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventsParticipantsResponse(
      user = user,
      status = status
    )
  }

  override fun toJson(writer: JsonWriter, value: EventsParticipantsResponse?) {
    // A null participant is refused with NullPointerException, so a caller that has to write null
    // must wrap this adapter with nullSafe().
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("user")
    nullableContactResponseAdapter.toJson(writer, value.user)
    writer.name("status")
    nullableEventStatusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the result: 21 characters of prefix, 26 for
   * EventsParticipantsResponse and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("EventsParticipantsResponse").append(')')
    }
}
