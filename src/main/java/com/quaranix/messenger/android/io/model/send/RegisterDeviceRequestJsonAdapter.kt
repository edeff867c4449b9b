/*
 * Maps RegisterDeviceRequest to and from a JSON object with the required string keys deviceName
 * and token. fromJson reads both through one shared string adapter. It rejects explicit nulls as
 * soon as they appear and absent keys after the object closes. toJson writes deviceName, then
 * token.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterDeviceRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterDeviceRequest>() {
  /**
   * 0 is deviceName and 1 is token; selectName yields -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceName",
      "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceName")

  override fun fromJson(reader: JsonReader): RegisterDeviceRequest {
    var deviceName: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deviceName = stringAdapter.fromJson(reader)
          if (deviceName == null) {
              throw Util.unexpectedNull("deviceName", "deviceName", reader)
          }
        }
        1 -> {
          token = stringAdapter.fromJson(reader)
          if (token == null) {
              throw Util.unexpectedNull("token", "token", reader)
          }
        }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Needed after skipName: without it, the next selectName would meet the unknown
              // key's value instead of a name.
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegisterDeviceRequest(
      deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName", reader),
      token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RegisterDeviceRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("deviceName")
    stringAdapter.toJson(writer, value.deviceName)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the built text: 21 prefix characters, 21 for RegisterDeviceRequest
   * and 1 parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RegisterDeviceRequest").append(')')
    }
}
