/*
 * Reads and writes AuthProvider as a JSON object with Moshi. Names are matched by index against
 * options, and the provider is built only after the whole object is consumed. Both name and slug
 * are required: a JSON null for either throws while it is read, and an absent one throws once the
 * object ends.
 */
package com.quaranix.messenger.android.io.model.receive

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthProviderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthProvider>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "slug")

  /**
   * One String adapter serves both properties, since Moshi looks adapters up by type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): AuthProvider {
    var name: String? = null
    var slug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          slug = stringAdapter.fromJson(reader)
          if (slug == null) {
              throw Util.unexpectedNull("slug", "slug", reader)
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
    // For example, {"name":"X"} reaches this point with slug still null, so missingProperty throws
    // for slug.
    return AuthProvider(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthProvider?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.endObject()
  }

  /**
   * Capacity 34 fits the label exactly: 21 plus 12 plus 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuthProvider").append(')')
    }
}
