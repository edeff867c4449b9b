/*
 * Converts SharedTargetDataResponse, the envelope of a shared item, to and from JSON. The author
 * and data properties are delegated to Moshi's adapters for SenderItemResponse and
 * SharedDataResponse, so one fromJson call walks through the nested objects in the order they
 * appear. All five properties are optional and accept explicit null. Unknown names are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SharedTargetDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharedTargetDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "author", "itemType", "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Long::class.javaObjectType selects the boxed Long adapter, which lets created stay null. A
   * number with a fraction, or one beyond the Long range, fails parsing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "created")

  private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(),
      "author")

  /**
   * Through its JsonClass annotation, Moshi resolves SharedDataResponseJsonAdapter for this type,
   * so that adapter's rules for the thirteen optional parts apply inside data.
   */
  private val nullableSharedDataResponseAdapter: JsonAdapter<SharedDataResponse?> =
      moshi.adapter(SharedDataResponse::class.java, emptySet(),
      "data")

  override fun fromJson(reader: JsonReader): SharedTargetDataResponse {
    var id: String? = null
    var created: Long? = null
    var author: SenderItemResponse? = null
    var itemType: String? = null
    var data: SharedDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id and itemType share one string adapter. If a name appears twice, the later value
        // overwrites the earlier one.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> created = nullableLongAdapter.fromJson(reader)
        2 -> author = nullableSenderItemResponseAdapter.fromJson(reader)
        3 -> itemType = nullableStringAdapter.fromJson(reader)
        4 -> data = nullableSharedDataResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SharedTargetDataResponse(
      id = id,
      created = created,
      author = author,
      itemType = itemType,
      data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: SharedTargetDataResponse?) {
    // A non-null value is required. Callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)
    writer.name("author")
    nullableSenderItemResponseAdapter.toJson(writer, value.author)
    writer.name("itemType")
    nullableStringAdapter.toJson(writer, value.itemType)
    writer.name("data")
    nullableSharedDataResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 21 + 24 + 1 = 46 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SharedTargetDataResponse").append(')')
    }
}
