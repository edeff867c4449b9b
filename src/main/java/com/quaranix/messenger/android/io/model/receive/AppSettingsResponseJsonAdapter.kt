/*
 * Reads and writes AppSettingsResponse as a JSON object through Moshi. fromJson walks the object's
 * names once and matches each one against options by index. It hands each value to a type adapter
 * fetched from the Moshi instance at construction. It builds the response only after endObject, so
 * it can report any required property that never appeared. commentsAllowed, folderId and
 * rootFolderId must be present and non-null, while translatedContent may be absent or null. toJson
 * writes the four names in a fixed order using the same adapters.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppSettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppSettingsResponse>() {
  /**
   * The position of each name here is its branch number in fromJson, from 0 for commentsAllowed to
   * 3 for translatedContent; reordering these names without renumbering the branches would put
   * values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commentsAllowed",
      "folderId",
      "rootFolderId",
      "translatedContent")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "commentsAllowed")

  /**
   * Moshi looks adapters up by type, so this one also reads rootFolderId; the trailing name only
   * labels lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "folderId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "translatedContent")

  override fun fromJson(reader: JsonReader): AppSettingsResponse {
    var commentsAllowed: Boolean? = null
    var folderId: String? = null
    var rootFolderId: String? = null
    var translatedContent: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          commentsAllowed = booleanAdapter.fromJson(reader)
          // An explicit JSON null for a required property fails here with the reader's path; an
          // absent property is caught after the loop instead.
          if (commentsAllowed == null) {
              throw Util.unexpectedNull("commentsAllowed", "commentsAllowed", reader)
          }
        }
        1 -> {
          folderId = stringAdapter.fromJson(reader)
          if (folderId == null) {
              throw Util.unexpectedNull("folderId", "folderId", reader)
          }
        }
        2 -> {
          rootFolderId = stringAdapter.fromJson(reader)
          if (rootFolderId == null) {
              throw Util.unexpectedNull("rootFolderId", "rootFolderId", reader)
          }
        }
        3 -> translatedContent = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a name is repeated, each read overwrites the earlier one, so the last occurrence wins.
    return AppSettingsResponse(
      commentsAllowed = commentsAllowed ?: throw Util.missingProperty("commentsAllowed", "commentsAllowed", reader),
      folderId = folderId ?: throw Util.missingProperty("folderId", "folderId", reader),
      rootFolderId = rootFolderId ?: throw Util.missingProperty("rootFolderId", "rootFolderId", reader),
      translatedContent = translatedContent
    )
  }

  override fun toJson(writer: JsonWriter, value: AppSettingsResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("commentsAllowed")
    booleanAdapter.toJson(writer, value.commentsAllowed)
    writer.name("folderId")
    stringAdapter.toJson(writer, value.folderId)
    writer.name("rootFolderId")
    stringAdapter.toJson(writer, value.rootFolderId)
    writer.name("translatedContent")
    nullableListOfStringAdapter.toJson(writer, value.translatedContent)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact label length: 21 characters of prefix, 19 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AppSettingsResponse").append(')')
    }
}
