/*
 * Converts the feature-switch response between JSON and FeaturesResponse by sending each key to
 * one of three shared Moshi adapters: one for the analytics object, one shared by the twelve
 * Feature switches and one for the untyped engageHomepagesPermission value. Reading starts every
 * property at null, overwrites a property whenever its key appears, and builds the data class
 * after the object ends. Writing emits all fourteen keys in the order of the options list.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeaturesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturesResponse>() {
  /**
   * A name's position in this list is the index selectName returns and the number of the matching
   * branch in fromJson, from analytics at 0 to usage at 13. Inserting a name anywhere but the end
   * shifts every later index, so this list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("analytics",
      "voiceMessaging",
      "engageHomepagesPermission",
      "deleteMessage",
      "widgetLayoutView",
      "showWidgetLayout",
      "stylesCSS",
      "storiesApp",
      "commentOnComment",
      "bookmarks",
      "homeApp",
      "jitTranslation",
      "blogArticleJitTranslation",
      "usage")

  private val nullableAnalyticsAdapter: JsonAdapter<FeaturesResponse.Analytics?> =
      moshi.adapter(FeaturesResponse.Analytics::class.java, emptySet(),
      "analytics")

  /**
   * Shared by all twelve Feature-typed properties; the voiceMessaging label only names the first
   * of them if the lookup fails.
   */
  private val nullableFeatureAdapter: JsonAdapter<FeaturesResponse.Feature?> =
      moshi.adapter(FeaturesResponse.Feature::class.java, emptySet(),
      "voiceMessaging")

  /**
   * Asking for Any gives Moshi's object adapter, which reads JSON objects as maps, arrays as
   * lists, numbers as Double, and strings and booleans as themselves.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "engageHomepagesPermission")

  override fun fromJson(reader: JsonReader): FeaturesResponse {
    var analytics: FeaturesResponse.Analytics? = null
    var voiceMessaging: FeaturesResponse.Feature? = null
    var engageHomepagesPermission: Any? = null
    var deleteMessage: FeaturesResponse.Feature? = null
    var widgetLayoutView: FeaturesResponse.Feature? = null
    var showWidgetLayout: FeaturesResponse.Feature? = null
    var stylesCSS: FeaturesResponse.Feature? = null
    var storiesApp: FeaturesResponse.Feature? = null
    var commentOnComment: FeaturesResponse.Feature? = null
    var bookmarks: FeaturesResponse.Feature? = null
    var homeApp: FeaturesResponse.Feature? = null
    var jitTranslation: FeaturesResponse.Feature? = null
    var blogArticleJitTranslation: FeaturesResponse.Feature? = null
    var usage: FeaturesResponse.Feature? = null
    reader.beginObject()
    // If a key appears twice, the later value wins, because each branch simply reassigns its
    // local.
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in the options; that key and its whole value, nested
      // objects included, are then skipped, so extra switches from the backend do not break
      // parsing unless the reader was set to fail on unknown names.
      when (reader.selectName(options)) {
        0 -> analytics = nullableAnalyticsAdapter.fromJson(reader)
        1 -> voiceMessaging = nullableFeatureAdapter.fromJson(reader)
        2 -> engageHomepagesPermission = nullableAnyAdapter.fromJson(reader)
        3 -> deleteMessage = nullableFeatureAdapter.fromJson(reader)
        4 -> widgetLayoutView = nullableFeatureAdapter.fromJson(reader)
        5 -> showWidgetLayout = nullableFeatureAdapter.fromJson(reader)
        6 -> stylesCSS = nullableFeatureAdapter.fromJson(reader)
        7 -> storiesApp = nullableFeatureAdapter.fromJson(reader)
        8 -> commentOnComment = nullableFeatureAdapter.fromJson(reader)
        9 -> bookmarks = nullableFeatureAdapter.fromJson(reader)
        10 -> homeApp = nullableFeatureAdapter.fromJson(reader)
        11 -> jitTranslation = nullableFeatureAdapter.fromJson(reader)
        12 -> blogArticleJitTranslation = nullableFeatureAdapter.fromJson(reader)
        13 -> usage = nullableFeatureAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeaturesResponse(
      analytics = analytics,
      voiceMessaging = voiceMessaging,
      engageHomepagesPermission = engageHomepagesPermission,
      deleteMessage = deleteMessage,
      widgetLayoutView = widgetLayoutView,
      showWidgetLayout = showWidgetLayout,
      stylesCSS = stylesCSS,
      storiesApp = storiesApp,
      commentOnComment = commentOnComment,
      bookmarks = bookmarks,
      homeApp = homeApp,
      jitTranslation = jitTranslation,
      blogArticleJitTranslation = blogArticleJitTranslation,
      usage = usage
    )
  }

  override fun toJson(writer: JsonWriter, value: FeaturesResponse?) {
    // A null FeaturesResponse cannot be written here; wrapping the adapter with nullSafe() is the
    // way to write null.
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // Null properties still go through their adapters; whether a name with a null value appears in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("analytics")
    nullableAnalyticsAdapter.toJson(writer, value.analytics)
    writer.name("voiceMessaging")
    nullableFeatureAdapter.toJson(writer, value.voiceMessaging)
    writer.name("engageHomepagesPermission")
    nullableAnyAdapter.toJson(writer, value.engageHomepagesPermission)
    writer.name("deleteMessage")
    nullableFeatureAdapter.toJson(writer, value.deleteMessage)
    writer.name("widgetLayoutView")
    nullableFeatureAdapter.toJson(writer, value.widgetLayoutView)
    writer.name("showWidgetLayout")
    nullableFeatureAdapter.toJson(writer, value.showWidgetLayout)
    writer.name("stylesCSS")
    nullableFeatureAdapter.toJson(writer, value.stylesCSS)
    writer.name("storiesApp")
    nullableFeatureAdapter.toJson(writer, value.storiesApp)
    writer.name("commentOnComment")
    nullableFeatureAdapter.toJson(writer, value.commentOnComment)
    writer.name("bookmarks")
    nullableFeatureAdapter.toJson(writer, value.bookmarks)
    writer.name("homeApp")
    nullableFeatureAdapter.toJson(writer, value.homeApp)
    writer.name("jitTranslation")
    nullableFeatureAdapter.toJson(writer, value.jitTranslation)
    writer.name("blogArticleJitTranslation")
    nullableFeatureAdapter.toJson(writer, value.blogArticleJitTranslation)
    writer.name("usage")
    nullableFeatureAdapter.toJson(writer, value.usage)
    writer.endObject()
  }

  /**
   * 38 is the exact length of the result: 21 prefix characters, 16 for FeaturesResponse and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FeaturesResponse").append(')')
    }
}
