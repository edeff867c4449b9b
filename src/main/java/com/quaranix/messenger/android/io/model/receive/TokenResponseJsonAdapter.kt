/*
 * Converts between JSON and TokenResponse, whose access_token and refresh_token are both required
 * strings handled by one shared String adapter. Each token is checked twice. An explicit JSON null
 * fails while the value is being read, and a missing key fails when the object is built after
 * endObject. Unknown names are skipped, so extra fields next to the two tokens do not cause an
 * error.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token")

  /**
   * The adapter also serves refresh_token. The access_token name here only labels errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "access_token")

  override fun fromJson(reader: JsonReader): TokenResponse {
    var access_token: String? = null
    var refresh_token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          access_token = stringAdapter.fromJson(reader)
          // A JSON null comes back from the non-null adapter as null, so this check turns it into
          // a JsonDataException at the reader's current path.
          if (access_token == null) {
              throw Util.unexpectedNull("access_token", "access_token", reader)
          }
        }
        1 -> {
          refresh_token = stringAdapter.fromJson(reader)
          // For example, {"access_token":"a","refresh_token":null} stops here before the object
          // closes.
          if (refresh_token == null) {
              throw Util.unexpectedNull("refresh_token", "refresh_token", reader)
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
    // access_token is checked first, so a body lacking both keys reports access_token as missing.
    return TokenResponse(
      access_token = access_token ?: throw Util.missingProperty("access_token", "access_token", reader),
      refresh_token = refresh_token ?: throw Util.missingProperty("refresh_token", "refresh_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TokenResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // Both names are always written, in the same order as options. A null argument throws instead
    // of producing JSON null.
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.access_token)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refresh_token)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
    }
}
