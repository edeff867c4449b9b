/*
 * Converts CommunityItemResponse to and from JSON for the 23 keys in options, with the permissions
 * property stored under _permissions. localType has no key here: fromJson never reads it, so every
 * parsed item gets the constructor default CommunityLocalType.ALL, and toJson never writes it.
 * fromJson fills one local per key through a typed adapter created once from Moshi, skips unknown
 * keys, and calls the constructor only after the object closes, where absent non-null keys fall
 * back to their defaults. toJson writes the keys back in the same fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommunityItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommunityItemResponse>() {
  /**
   * The order here sets the index selectName returns, 0 for id through 22 for _permissions, and
   * the when in fromJson is keyed on those numbers, so inserting a name shifts every later branch.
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
      "membershipStatus",
      "public",
      "appNavigation",
      "topApps",
      "memberCount",
      "_permissions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One adapter serves every optional string key, such as slug, name, color and visibility.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * Long::class.javaObjectType asks for the boxed type so JSON null can come back as null for
   * created, modified and publishDate.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "created")

  /**
   * Boxed Boolean for published, which may be null, unlike public below, which uses the primitive
   * adapter and does not accept null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "published")

  /**
   * List adapters are built from parameterized types so each element is read with the element
   * class's own adapter.
   */
  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "categories")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(),
      "imageUrls")

  /**
   * Non-null adapter: a JSON null for membershipStatus makes fromJson fail rather than store null.
   */
  private val membershipStatusAdapter: JsonAdapter<MembershipStatus> =
      moshi.adapter(MembershipStatus::class.java, emptySet(),
      "membershipStatus")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "public")

  private val nullableListOfAppNavigationAdapter: JsonAdapter<List<AppNavigation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppNavigation::class.java), emptySet(),
      "appNavigation")

  private val nullableListOfAppResponseAdapter: JsonAdapter<List<AppResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppResponse::class.java), emptySet(),
      "topApps")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "memberCount")

  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(),
      "permissions")

  override fun fromJson(reader: JsonReader): CommunityItemResponse {
    var id: String? = null
    var slug: String? = null
    var typeName: String? = null
    var created: Long? = null
    var displayNameInitials: String? = null
    var displayName: String? = null
    var color: String? = null
    var modified: Long? = null
    var publishDate: Long? = null
    var name: String? = null
    var description: String? = null
    var usedLanguage: String? = null
    var defaultLanguage: String? = null
    var published: Boolean? = null
    var categories: List<Category>? = null
    var imageUrls: ImageUrls? = null
    var visibility: String? = null
    // membershipStatus, public and memberCount start at the constructor defaults, so an absent key
    // leaves NONE, false and 0 in place.
    var membershipStatus: MembershipStatus? = MembershipStatus.NONE
    var public: Boolean? = false
    var appNavigation: List<AppNavigation>? = null
    var topApps: List<AppResponse>? = null
    var memberCount: Int? = 0
    var permissions: PermissionsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options; later duplicates of a known key overwrite
      // earlier ones.
      when (reader.selectName(options)) {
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
        9 -> name = nullableStringAdapter.fromJson(reader)
        10 -> description = nullableStringAdapter.fromJson(reader)
        11 -> usedLanguage = nullableStringAdapter.fromJson(reader)
        12 -> defaultLanguage = nullableStringAdapter.fromJson(reader)
        13 -> published = nullableBooleanAdapter.fromJson(reader)
        14 -> categories = nullableListOfCategoryAdapter.fromJson(reader)
        15 -> imageUrls = nullableImageUrlsAdapter.fromJson(reader)
        16 -> visibility = nullableStringAdapter.fromJson(reader)
        17 -> {
          membershipStatus = membershipStatusAdapter.fromJson(reader)
          // Example: "membershipStatus":null fails here, while omitting the key yields NONE.
          if (membershipStatus == null) {
              throw Util.unexpectedNull("membershipStatus", "membershipStatus", reader)
          }
        }
        18 -> {
          public = booleanAdapter.fromJson(reader)
          if (public == null) {
              throw Util.unexpectedNull("public", "public", reader)
          }
        }
        19 -> appNavigation = nullableListOfAppNavigationAdapter.fromJson(reader)
        20 -> topApps = nullableListOfAppResponseAdapter.fromJson(reader)
        21 -> {
          memberCount = intAdapter.fromJson(reader)
          // memberCount must be a JSON number; {"memberCount":null} fails rather than falling back
          // to 0.
          if (memberCount == null) {
              throw Util.unexpectedNull("memberCount", "memberCount", reader)
          }
        }
        22 -> permissions = nullablePermissionsResponseAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // skipValue discards the whole value, including nested arrays or objects, so the
              // reader stays aligned on the next key.
              reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace before construction, leaving the reader positioned
    // after this object for any enclosing parser.
    reader.endObject()
    // id has no default and must have been seen; the elvis fallbacks for membershipStatus, public
    // and memberCount only matter when their keys never appeared, since a null value already
    // failed.
    return CommunityItemResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      slug = slug,
      typeName = typeName,
      created = created,
      displayNameInitials = displayNameInitials,
      displayName = displayName,
      color = color,
      modified = modified,
      publishDate = publishDate,
      name = name,
      description = description,
      usedLanguage = usedLanguage,
      defaultLanguage = defaultLanguage,
      published = published,
      categories = categories,
      imageUrls = imageUrls,
      visibility = visibility,
      membershipStatus = membershipStatus ?: MembershipStatus.NONE,
      public = public ?: false,
      appNavigation = appNavigation,
      topApps = topApps,
      memberCount = memberCount ?: 0,
      permissions = permissions
    )
  }

  override fun toJson(writer: JsonWriter, value: CommunityItemResponse?) {
    if (value == null) {
        // Writing a null top-level value is refused; wrapping the adapter with nullSafe makes it
        // emit JSON null instead.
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
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("usedLanguage")
    nullableStringAdapter.toJson(writer, value.usedLanguage)
    writer.name("defaultLanguage")
    nullableStringAdapter.toJson(writer, value.defaultLanguage)
    writer.name("published")
    // Nullable properties are handed to the writer even when null; JsonWriter drops such pairs
    // unless serializeNulls is enabled.
    nullableBooleanAdapter.toJson(writer, value.published)
    writer.name("categories")
    nullableListOfCategoryAdapter.toJson(writer, value.categories)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value.imageUrls)
    writer.name("visibility")
    nullableStringAdapter.toJson(writer, value.visibility)
    writer.name("membershipStatus")
    membershipStatusAdapter.toJson(writer, value.membershipStatus)
    writer.name("public")
    booleanAdapter.toJson(writer, value.public)
    writer.name("appNavigation")
    nullableListOfAppNavigationAdapter.toJson(writer, value.appNavigation)
    writer.name("topApps")
    nullableListOfAppResponseAdapter.toJson(writer, value.topApps)
    writer.name("memberCount")
    intAdapter.toJson(writer, value.memberCount)
    writer.name("_permissions")
    // Written under _permissions so the output can be read back by fromJson, which matches that
    // key at index 22.
    nullablePermissionsResponseAdapter.toJson(writer, value.permissions)
    writer.endObject()
  }

  /**
   * 43 is the initial StringBuilder capacity, equal to the length of the text built here (21 + 21
   * + 1 characters).
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CommunityItemResponse").append(')')
    }
}
