/*
 * Reads and writes the files of a downloads widget as a JSON object with one files array. Each
 * element is parsed by the adapter Moshi supplies for FileDetailsResponse. A missing files key
 * leaves an empty list, an explicit null fails, and other keys are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DownloadWidgetDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DownloadWidgetDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("files")

  /**
   * The list type is built once from List and FileDetailsResponse, so each element goes through
   * that class's own adapter.
   */
  private val listOfFileDetailsResponseAdapter: JsonAdapter<List<FileDetailsResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FileDetailsResponse::class.java), emptySet(),
      "files")

  override fun fromJson(reader: JsonReader): DownloadWidgetDataResponse {
    var files: List<FileDetailsResponse>? = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          files = listOfFileDetailsResponseAdapter.fromJson(reader)
          if (files == null) {
              throw Util.unexpectedNull("files", "files", reader)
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
    // files is never null at this point, since it starts empty and a null read throws, so the
    // fallback is never taken.
    return DownloadWidgetDataResponse(
      files = files ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value: DownloadWidgetDataResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("files")
    listOfFileDetailsResponseAdapter.toJson(writer, value.files)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DownloadWidgetDataResponse").append(')')
    }
}
