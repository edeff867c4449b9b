/*
 * Reads and writes an intranet landing page as a JSON object with a required string "id" and five
 * optional strings: "name", "slug", "typeName", "visibility" and "displayName". fromJson fills a
 * local for each name as it appears, skipping unknown names. It builds LandingPage after the
 * object closes. toJson writes all six names in the order listed.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LandingPageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LandingPage>() {
  /**
   * The branch numbers in fromJson are these positions: 0 is "id", and 1 to 5 are the optional
   * fields in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name",
      "slug",
      "typeName",
      "visibility",
      "displayName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One nullable adapter serves all five optional fields, though it is requested under the "name"
   * label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): LandingPage {
    var id: String? = null
    var name: String? = null
    var slug: String? = null
    var typeName: String? = null
    var visibility: String? = null
    var displayName: String? = null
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
        2 -> slug = nullableStringAdapter.fromJson(reader)
        3 -> typeName = nullableStringAdapter.fromJson(reader)
        4 -> visibility = nullableStringAdapter.fromJson(reader)
        5 -> displayName = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id is checked. {"id":"home"} yields a page with five null fields, while a missing id
    // throws missingProperty.
    return LandingPage(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name,
      slug = slug,
      typeName = typeName,
      visibility = visibility,
      displayName = displayName
    )
  }

  override fun toJson(writer: JsonWriter, value: LandingPage?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value.typeName)
    writer.name("visibility")
    nullableStringAdapter.toJson(writer, value.visibility)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.endObject()
  }

  /**
   * Capacity 33 equals 21 characters for "GeneratedJsonAdapter(", 11 for "LandingPage" and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LandingPage").append(')')
    }
}
