/*
 * Converts the single status field of PreviewStatusResponse, passing the enum text to the adapter
 * Moshi provides for PreviewStatus.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreviewStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreviewStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val previewStatusAdapter: JsonAdapter<PreviewStatus> =
      moshi.adapter(PreviewStatus::class.java, emptySet(),
      "status")

  /**
   * status has no default, so both {} and {"status":null} fail. {"status":"SUCCESS"} yields
   * SUCCESS.
   */
  override fun fromJson(reader: JsonReader): PreviewStatusResponse {
    var status: PreviewStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = previewStatusAdapter.fromJson(reader)
          if (status == null) {
              throw Util.unexpectedNull("status", "status", reader)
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
    return PreviewStatusResponse(
      status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PreviewStatusResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("status")
    // Written by the same enum delegate, so the output matches what fromJson accepts.
    previewStatusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * 43 = 21 + 21 characters of class name + 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PreviewStatusResponse").append(')')
    }
}
