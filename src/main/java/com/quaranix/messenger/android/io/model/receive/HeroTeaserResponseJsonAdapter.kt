/*
 * Reads and writes a homepage hero teaser: an optional string "id" and an optional "items" list
 * with untyped elements. fromJson reads the two names in any order, skips others, and builds
 * HeroTeaserResponse. toJson writes "id" then "items".
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HeroTeaserResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeroTeaserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "items")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Elements are typed Any, so Moshi's object adapter decodes them into plain JSON values such as
   * maps, lists, strings, doubles and booleans. Callers must cast them, and numbers come back as
   * Double.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "items")

  override fun fromJson(reader: JsonReader): HeroTeaserResponse {
    var id: String? = null
    var items: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> items = nullableListOfAnyAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field is required, so {} yields HeroTeaserResponse(null, null).
    return HeroTeaserResponse(
      id = id,
      items = items
    )
  }

  override fun toJson(writer: JsonWriter, value: HeroTeaserResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("items")
    nullableListOfAnyAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HeroTeaserResponse").append(')')
    }
}
