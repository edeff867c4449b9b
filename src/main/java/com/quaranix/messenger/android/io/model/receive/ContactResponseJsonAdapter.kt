/*
 * Converts ContactResponse to and from JSON across fifteen keys, applying the class's defaults
 * itself. fromJson starts each non-null property at its default, lets a present key overwrite it,
 * rejects explicit JSON nulls for those properties, skips unknown keys and builds the contact
 * after the object closes. The typed adapters come from Moshi once per adapter instance, and
 * toJson writes every key in the order of options.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContactResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactResponse>() {
  /**
   * List order fixes the selectName index used by fromJson, from 0 for id to 14 for
   * globalPermissions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "displayName",
      "firstname",
      "lastname",
      "email",
      "imageUrls",
      "active",
      "deleted",
      "updatedId",
      "slug",
      "language",
      "tenant",
      "termsAcceptance",
      "temporaryPassword",
      "globalPermissions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used for displayName, firstname, lastname, email, slug, language, tenant and termsAcceptance;
   * language is non-null in the class but is read through this adapter and defaulted after the
   * loop.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(),
      "imageUrls")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  /**
   * Primitive long adapter for updatedId, which the class keeps non-null for UpdatedItem.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "updatedId")

  /**
   * Boxed Boolean so temporaryPassword can stay null, unlike active and deleted.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "temporaryPassword")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "globalPermissions")

  override fun fromJson(reader: JsonReader): ContactResponse {
    // id starts empty to match the class default, so {} parses to a contact with id "" rather than
    // failing; only an explicit null id is an error.
    var id: String? = ""
    var displayName: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var email: String? = null
    var imageUrls: ImageUrls? = null
    // Defaults mirror the constructor: active true, deleted false, updatedId 0.
    var active: Boolean? = true
    var deleted: Boolean? = false
    var updatedId: Long? = 0
    var slug: String? = null
    // Unlike id, language starts null and is replaced by an empty string after the loop, so both
    // an absent key and "language":null give "".
    var language: String? = null
    var tenant: String? = null
    var termsAcceptance: String? = null
    var temporaryPassword: Boolean? = null
    var globalPermissions: List<String>? = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> displayName = nullableStringAdapter.fromJson(reader)
        2 -> firstname = nullableStringAdapter.fromJson(reader)
        3 -> lastname = nullableStringAdapter.fromJson(reader)
        4 -> email = nullableStringAdapter.fromJson(reader)
        5 -> imageUrls = nullableImageUrlsAdapter.fromJson(reader)
        6 -> {
          // A JSON null for active or deleted fails rather than falling back to its default.
          active = booleanAdapter.fromJson(reader)
          if (active == null) {
              throw Util.unexpectedNull("active", "active", reader)
          }
        }
        7 -> {
          deleted = booleanAdapter.fromJson(reader)
          if (deleted == null) {
              throw Util.unexpectedNull("deleted", "deleted", reader)
          }
        }
        8 -> {
          updatedId = longAdapter.fromJson(reader)
          if (updatedId == null) {
              throw Util.unexpectedNull("updatedId", "updatedId", reader)
          }
        }
        9 -> slug = nullableStringAdapter.fromJson(reader)
        10 -> language = nullableStringAdapter.fromJson(reader)
        11 -> tenant = nullableStringAdapter.fromJson(reader)
        12 -> termsAcceptance = nullableStringAdapter.fromJson(reader)
        13 -> temporaryPassword = nullableBooleanAdapter.fromJson(reader)
        14 -> {
          // globalPermissions must be an array when present; null fails, and absence leaves the
          // empty list.
          globalPermissions = listOfStringAdapter.fromJson(reader)
          if (globalPermissions == null) {
              throw Util.unexpectedNull("globalPermissions", "globalPermissions", reader)
          }
        }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Consumes the unknown value so parsing continues at the next key.
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"u1","deleted":true} gives id u1, active true, deleted true, updatedId 0,
    // language "" and no global permissions, so status is DELETED.
    return ContactResponse(
      id = id ?: "",
      displayName = displayName,
      firstname = firstname,
      lastname = lastname,
      email = email,
      imageUrls = imageUrls,
      active = active ?: true,
      deleted = deleted ?: false,
      updatedId = updatedId ?: 0,
      slug = slug,
      language = language ?: "",
      tenant = tenant,
      termsAcceptance = termsAcceptance,
      temporaryPassword = temporaryPassword,
      globalPermissions = globalPermissions ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value: ContactResponse?) {
    if (value == null) {
        // A null contact cannot be written; nullSafe() wraps the adapter to emit JSON null
        // instead.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value.firstname)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value.lastname)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value.imageUrls)
    writer.name("active")
    booleanAdapter.toJson(writer, value.active)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value.deleted)
    writer.name("updatedId")
    longAdapter.toJson(writer, value.updatedId)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("language")
    // language is written as its string, so an empty language goes out as "" and reads back the
    // same.
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("tenant")
    nullableStringAdapter.toJson(writer, value.tenant)
    writer.name("termsAcceptance")
    nullableStringAdapter.toJson(writer, value.termsAcceptance)
    writer.name("temporaryPassword")
    // A null temporaryPassword is handed to the writer, which omits the pair unless serializeNulls
    // is enabled.
    nullableBooleanAdapter.toJson(writer, value.temporaryPassword)
    writer.name("globalPermissions")
    listOfStringAdapter.toJson(writer, value.globalPermissions)
    writer.endObject()
  }

  /**
   * 37 is the starting builder capacity, 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContactResponse").append(')')
    }
}
