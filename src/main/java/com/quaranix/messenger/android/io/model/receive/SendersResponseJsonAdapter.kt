/*
 * Converts SendersResponse to and from JSON. Each property goes through an adapter taken from the
 * given Moshi instance when the adapter is built. fromJson reads the object's names once and
 * dispatches on each name's index in options. toJson writes both names in a fixed order. A missing
 * property keeps the data class default, but an explicit JSON null for either property is
 * rejected.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SendersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "last")

  private val listOfSenderItemResponseAdapter: JsonAdapter<List<SenderItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SenderItemResponse::class.java), emptySet(),
      "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "last")

  override fun fromJson(reader: JsonReader): SendersResponse {
    // These start values equal the data class defaults, so {} gives an empty list with last set to
    // true. A repeated name overwrites the earlier value.
    var content: List<SenderItemResponse>? = emptyList()
    var last: Boolean? = true
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = listOfSenderItemResponseAdapter.fromJson(reader)
          if (content == null) {
              throw Util.unexpectedNull("content", "content", reader)
          }
        }
        1 -> {
          last = booleanAdapter.fromJson(reader)
          if (last == null) {
              throw Util.unexpectedNull("last", "last", reader)
          }
        }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // The name must be skipped first so that the reader then moves past the whole
              // unknown value, however deeply nested.
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SendersResponse(
      content = content ?: emptyList(),
      last = last ?: true
    )
  }

  override fun toJson(writer: JsonWriter, value: SendersResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("content")
    listOfSenderItemResponseAdapter.toJson(writer, value.content)
    writer.name("last")
    booleanAdapter.toJson(writer, value.last)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact label length: 21 characters of prefix, 15 for SendersResponse and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SendersResponse").append(')')
    }
}
