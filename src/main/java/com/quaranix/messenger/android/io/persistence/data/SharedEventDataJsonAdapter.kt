/*
 * Reads and writes SharedEventData as a JSON object of seven optional keys. fromJson starts every
 * field at null, fills those it finds and skips unknown keys. No key is required, so {} yields an
 * event with every field null. toJson passes all seven fields to the writer in the options order,
 * including nulls.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SharedEventDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharedEventData>() {
  /**
   * The order of these names fixes the indexes 0 to 6 that fromJson's branches match on, so adding
   * or moving a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventId", "images", "title", "date",
      "time", "allDay", "location")

  /**
   * One string adapter serves eventId, title, date, time and location.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "eventId")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(), "images")

  /**
   * The boxed Boolean type lets allDay stay null when it is absent or null, rather than turning
   * into false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allDay")

  override fun fromJson(reader: JsonReader): SharedEventData {
    var eventId: String? = null
    var images: ImageUrls? = null
    var title: String? = null
    var date: String? = null
    var time: String? = null
    var allDay: Boolean? = null
    var location: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventId = nullableStringAdapter.fromJson(reader)
        1 -> images = nullableImageUrlsAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> date = nullableStringAdapter.fromJson(reader)
        4 -> time = nullableStringAdapter.fromJson(reader)
        5 -> allDay = nullableBooleanAdapter.fromJson(reader)
        6 -> location = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument is passed, so the constructor's null defaults are never used; eventId has no
    // default at all.
    return SharedEventData(
      eventId = eventId,
      images = images,
      title = title,
      date = date,
      time = time,
      allDay = allDay,
      location = location
    )
  }

  override fun toJson(writer: JsonWriter, value: SharedEventData?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("eventId")
    nullableStringAdapter.toJson(writer, value.eventId)
    writer.name("images")
    nullableImageUrlsAdapter.toJson(writer, value.images)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value.time)
    writer.name("allDay")
    nullableBooleanAdapter.toJson(writer, value.allDay)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value.location)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 for the prefix, 15 for the name and 1 more.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SharedEventData").append(')')
    }
}
