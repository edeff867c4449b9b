/*
 * Reads and writes an app object of sixteen fields. "key" is renamed to typeValue and
 * "_permissions" to permissions on the way in, and back again on the way out. Each field is read
 * into a local that starts at the property's default, so an absent key keeps that default and
 * unknown keys are skipped. Non-null fields refuse an explicit JSON null, while the nullable ones
 * accept it. Nested permissions and settings go to their own adapters from Moshi, and toJson
 * writes every field in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppResponse>() {
  /**
   * These sixteen names follow the order of the when cases in fromJson. Index 1 is "key" and index
   * 9 is "_permissions": the JSON names, not the property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "key",
      "name",
      "displayName",
      "type",
      "active",
      "senderId",
      "slug",
      "senderType",
      "_permissions",
      "settings",
      "contentSubjects",
      "description",
      "defaultLanguage",
      "items",
      "visible")

  /**
   * One non-null String adapter is shared by id, typeValue, name, senderId and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by displayName, type, slug, senderType and defaultLanguage, each of which may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "displayName")

  /**
   * Shared by active and visible.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  private val nullableAppPermissionResponseAdapter: JsonAdapter<AppPermissionResponse?> =
      moshi.adapter(AppPermissionResponse::class.java, emptySet(),
      "permissions")

  private val nullableAppSettingsResponseAdapter: JsonAdapter<AppSettingsResponse?> =
      moshi.adapter(AppSettingsResponse::class.java, emptySet(),
      "settings")

  /**
   * Values inside contentSubjects and items are read by Moshi's adapter for Any, so they take
   * whatever shape the JSON holds: maps, lists, strings, booleans, or numbers as Double.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
      "contentSubjects")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "items")

  override fun fromJson(reader: JsonReader): AppResponse {
    // Starting at "" rather than null means an app with no id still builds, with id "".
    var id: String? = ""
    var typeValue: String? = ""
    var name: String? = ""
    var displayName: String? = null
    var type: String? = null
    // active and visible start at true, so an app missing them counts as active and visible.
    var active: Boolean? = true
    var senderId: String? = ""
    var slug: String? = null
    var senderType: String? = null
    var permissions: AppPermissionResponse? = null
    var settings: AppSettingsResponse? = null
    var contentSubjects: Map<String, Any>? = null
    var description: String? = ""
    var defaultLanguage: String? = null
    var items: List<Any?>? = null
    var visible: Boolean? = true
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          typeValue = stringAdapter.fromJson(reader)
          if (typeValue == null) {
              // The error names both the property typeValue and the JSON name key.
              throw Util.unexpectedNull("typeValue", "key", reader)
          }
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
          }
        }
        3 -> displayName = nullableStringAdapter.fromJson(reader)
        4 -> type = nullableStringAdapter.fromJson(reader)
        5 -> {
          active = booleanAdapter.fromJson(reader)
          if (active == null) {
              throw Util.unexpectedNull("active", "active", reader)
          }
        }
        6 -> {
          senderId = stringAdapter.fromJson(reader)
          if (senderId == null) {
              throw Util.unexpectedNull("senderId", "senderId", reader)
          }
        }
        7 -> slug = nullableStringAdapter.fromJson(reader)
        8 -> senderType = nullableStringAdapter.fromJson(reader)
        // A null or absent "_permissions" leaves permissions null, so callers get no
        // AppPermissionResponse at all rather than one with every flag false.
        9 -> permissions = nullableAppPermissionResponseAdapter.fromJson(reader)
        10 -> settings = nullableAppSettingsResponseAdapter.fromJson(reader)
        11 -> contentSubjects = nullableMapOfStringAnyAdapter.fromJson(reader)
        12 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
              throw Util.unexpectedNull("description", "description", reader)
          }
        }
        13 -> defaultLanguage = nullableStringAdapter.fromJson(reader)
        14 -> items = nullableListOfAnyAdapter.fromJson(reader)
        15 -> {
          visible = booleanAdapter.fromJson(reader)
          if (visible == null) {
              throw Util.unexpectedNull("visible", "visible", reader)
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
    // The non-null locals cannot be null by now, so each fallback repeats the constructor default.
    return AppResponse(
      id = id ?: "",
      typeValue = typeValue ?: "",
      name = name ?: "",
      displayName = displayName,
      type = type,
      active = active ?: true,
      senderId = senderId ?: "",
      slug = slug,
      senderType = senderType,
      permissions = permissions,
      settings = settings,
      contentSubjects = contentSubjects,
      description = description ?: "",
      defaultLanguage = defaultLanguage,
      items = items,
      visible = visible ?: true
    )
  }

  override fun toJson(writer: JsonWriter, value: AppResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    // typeValue goes back out as "key" and permissions as "_permissions", so the written output
    // reads back through fromJson.
    writer.name("key")
    stringAdapter.toJson(writer, value.typeValue)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("active")
    booleanAdapter.toJson(writer, value.active)
    writer.name("senderId")
    stringAdapter.toJson(writer, value.senderId)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("senderType")
    nullableStringAdapter.toJson(writer, value.senderType)
    writer.name("_permissions")
    nullableAppPermissionResponseAdapter.toJson(writer, value.permissions)
    writer.name("settings")
    nullableAppSettingsResponseAdapter.toJson(writer, value.settings)
    writer.name("contentSubjects")
    nullableMapOfStringAnyAdapter.toJson(writer, value.contentSubjects)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("defaultLanguage")
    nullableStringAdapter.toJson(writer, value.defaultLanguage)
    writer.name("items")
    nullableListOfAnyAdapter.toJson(writer, value.items)
    writer.name("visible")
    booleanAdapter.toJson(writer, value.visible)
    writer.endObject()
  }

  /**
   * 33 is 21 for the prefix, 11 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AppResponse").append(')')
    }
}
