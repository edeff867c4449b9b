/*
 * Converts between JSON objects and PageItemResponse using Moshi's streaming reader and writer.
 * The constructor looks up one delegate adapter per value type, once, and fromJson and toJson
 * reuse it for every property of that type. fromJson stores each recognized key in a local
 * variable and skips unknown keys. It builds the object only after the closing brace, so key order
 * in the input does not matter. toJson writes all twenty-one properties in the fixed order of the
 * options list.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PageItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageItemResponse>() {
  /**
   * selectName matches keys against these names, and each name's position is the index that the
   * when in fromJson branches on. Inserting, removing or reordering a name therefore means
   * renumbering those branches. "_permissions" sits at index 20 and is stored in permissions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "slug",
      "typeName",
      "created",
      "displayNameInitials",
      "displayName",
      "color",
      "modified",
      "publishDate",
      "name",
      "description",
      "usedLanguage",
      "defaultLanguage",
      "published",
      "categories",
      "imageUrls",
      "visibility",
      "autoSubscribeType",
      "userSubscriptionsCount",
      "appNavigation",
      "_permissions")

  /**
   * Non-null String delegate shared by id and name. The last argument only names a property for
   * Moshi's messages; it does not limit which properties use the delegate.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This one delegate serves every String? property, even though it was requested under the name
   * slug.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * Uses the boxed Long type, so a JSON null can come back as null. It is shared by created,
   * modified, publishDate and userSubscriptionsCount.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "created")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "published")

  /**
   * Built as the parameterized type List<Category>, because List::class.java alone carries no
   * element type at runtime.
   */
  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "categories")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(),
      "imageUrls")

  private val nullableListOfAppNavigationAdapter: JsonAdapter<List<AppNavigation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppNavigation::class.java), emptySet(),
      "appNavigation")

  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(),
      "permissions")

  /**
   * Expects the reader at the start of an object and leaves it just past the matching end. A
   * repeated key overwrites the earlier value, so the last occurrence wins. Example:
   * {"id":"p1","extra":5} yields id p1, name "" and every other property null.
   */
  override fun fromJson(reader: JsonReader): PageItemResponse {
    var id: String? = null
    var slug: String? = null
    var typeName: String? = null
    var created: Long? = null
    var displayNameInitials: String? = null
    var displayName: String? = null
    var color: String? = null
    var modified: Long? = null
    var publishDate: Long? = null
    // Starts as "" rather than null, so an absent name key still gives the constructor default. An
    // explicit JSON null for name is rejected in branch 9.
    var name: String? = ""
    var description: String? = null
    var usedLanguage: String? = null
    var defaultLanguage: String? = null
    var published: Boolean? = null
    var categories: List<Category>? = null
    var imageUrls: ImageUrls? = null
    var visibility: String? = null
    var autoSubscribeType: String? = null
    var userSubscriptionsCount: Long? = null
    var appNavigation: List<AppNavigation>? = null
    var permissions: PermissionsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id may not be JSON null; the check throws as soon as a null is read instead of storing
        // it.
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> slug = nullableStringAdapter.fromJson(reader)
        2 -> typeName = nullableStringAdapter.fromJson(reader)
        3 -> created = nullableLongAdapter.fromJson(reader)
        4 -> displayNameInitials = nullableStringAdapter.fromJson(reader)
        5 -> displayName = nullableStringAdapter.fromJson(reader)
        6 -> color = nullableStringAdapter.fromJson(reader)
        7 -> modified = nullableLongAdapter.fromJson(reader)
        8 -> publishDate = nullableLongAdapter.fromJson(reader)
        9 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
          }
        }
        10 -> description = nullableStringAdapter.fromJson(reader)
        11 -> usedLanguage = nullableStringAdapter.fromJson(reader)
        12 -> defaultLanguage = nullableStringAdapter.fromJson(reader)
        13 -> published = nullableBooleanAdapter.fromJson(reader)
        14 -> categories = nullableListOfCategoryAdapter.fromJson(reader)
        15 -> imageUrls = nullableImageUrlsAdapter.fromJson(reader)
        16 -> visibility = nullableStringAdapter.fromJson(reader)
        17 -> autoSubscribeType = nullableStringAdapter.fromJson(reader)
        18 -> userSubscriptionsCount = nullableLongAdapter.fromJson(reader)
        19 -> appNavigation = nullableListOfAppNavigationAdapter.fromJson(reader)
        20 -> permissions = nullablePermissionsResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Discards the whole value, including nested objects or arrays, so an unknown key
              // cannot throw off the parsing of later keys.
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If id never appeared, construction fails here with a missing-property error. Every other
    // absent key keeps its initial value.
    return PageItemResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      slug = slug,
      typeName = typeName,
      created = created,
      displayNameInitials = displayNameInitials,
      displayName = displayName,
      color = color,
      modified = modified,
      publishDate = publishDate,
      name = name ?: "",
      description = description,
      usedLanguage = usedLanguage,
      defaultLanguage = defaultLanguage,
      published = published,
      categories = categories,
      imageUrls = imageUrls,
      visibility = visibility,
      autoSubscribeType = autoSubscribeType,
      userSubscriptionsCount = userSubscriptionsCount,
      appNavigation = appNavigation,
      permissions = permissions
    )
  }

  /**
   * A null value throws instead of writing JSON null; callers that need null output wrap the
   * adapter with nullSafe(). Null properties are still passed to the writer, and its
   * serializeNulls setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value: PageItemResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value.typeName)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)
    writer.name("displayNameInitials")
    nullableStringAdapter.toJson(writer, value.displayNameInitials)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value.modified)
    writer.name("publishDate")
    nullableLongAdapter.toJson(writer, value.publishDate)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("usedLanguage")
    nullableStringAdapter.toJson(writer, value.usedLanguage)
    writer.name("defaultLanguage")
    nullableStringAdapter.toJson(writer, value.defaultLanguage)
    writer.name("published")
    nullableBooleanAdapter.toJson(writer, value.published)
    writer.name("categories")
    nullableListOfCategoryAdapter.toJson(writer, value.categories)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value.imageUrls)
    writer.name("visibility")
    nullableStringAdapter.toJson(writer, value.visibility)
    writer.name("autoSubscribeType")
    nullableStringAdapter.toJson(writer, value.autoSubscribeType)
    writer.name("userSubscriptionsCount")
    nullableLongAdapter.toJson(writer, value.userSubscriptionsCount)
    writer.name("appNavigation")
    nullableListOfAppNavigationAdapter.toJson(writer, value.appNavigation)
    // Uses the same wire name "_permissions" that fromJson reads, so this adapter can read its own
    // output back.
    writer.name("_permissions")
    nullablePermissionsResponseAdapter.toJson(writer, value.permissions)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length: 21 characters for "GeneratedJsonAdapter(", 16 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PageItemResponse").append(')')
    }
}
