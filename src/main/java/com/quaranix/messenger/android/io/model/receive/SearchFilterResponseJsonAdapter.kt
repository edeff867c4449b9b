/*
 * Converts SearchFilterResponse to and from a JSON object with the keys id, created, modified and
 * name. id is required and must not be null. created and modified are nullable Longs that stay
 * null when missing. name takes the class default when missing but rejects an explicit null.
 * Unknown keys are skipped, and the object is built only after endObject.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchFilterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchFilterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "modified", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * created and modified share this one nullable Long adapter; javaObjectType selects the boxed
   * Long, so a JSON null maps to null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "created")

  override fun fromJson(reader: JsonReader): SearchFilterResponse {
    var id: String? = null
    var created: Long? = null
    var modified: Long? = null
    // Starting name at the class default means {"id":"7"} succeeds, while {"id":"7","name":null}
    // throws at the name key.
    var name: String? = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> created = nullableLongAdapter.fromJson(reader)
        2 -> modified = nullableLongAdapter.fromJson(reader)
        3 -> {
          // name shares the non-null String adapter with id, which is why an explicit null is
          // caught here.
          name = stringAdapter.fromJson(reader)
          if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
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
    return SearchFilterResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      created = created,
      modified = modified,
      name = name ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchFilterResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value.modified)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchFilterResponse").append(')')
    }
}
