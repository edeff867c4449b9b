/*
 * Reads and writes an app navigation entry in which both name and apps are required. Each field is
 * read into a nullable local. An explicit null is checked as the value arrives, and absence is
 * checked once the object ends. toJson writes name, then apps.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppNavigationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppNavigation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "apps")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "apps")

  override fun fromJson(reader: JsonReader): AppNavigation {
    var name: String? = null
    var apps: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "name", 1 for "apps" and -1 for any other key, matching the order
      // of options.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          // A repeated key overwrites the earlier value, so the last "apps" array wins.
          apps = listOfStringAdapter.fromJson(reader)
          if (apps == null) {
              throw Util.unexpectedNull("apps", "apps", reader)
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
    // The fields are checked in declaration order, so an object missing both reports name first.
    return AppNavigation(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      apps = apps ?: throw Util.missingProperty("apps", "apps", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppNavigation?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("apps")
    listOfStringAdapter.toJson(writer, value.apps)
    writer.endObject()
  }

  /**
   * 35 is 21 for the prefix, 13 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AppNavigation").append(')')
    }
}
