package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SharedEventDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharedEventData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "eventId")

  override fun fromJson(reader: JsonReader): SharedEventData {
    var eventId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventId = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SharedEventData(
      eventId = eventId
    )
  }

  override fun toJson(writer: JsonWriter, value: SharedEventData?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("eventId")
    nullableStringAdapter.toJson(writer, value.eventId)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SharedEventData").append(')')
    }
}
