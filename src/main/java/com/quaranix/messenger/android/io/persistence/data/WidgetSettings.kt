/*
 * Models the stored settings of each content widget kind as subclasses of one sealed, Serializable
 * parent. A when over WidgetSettings can therefore name every kind without an else branch. Each
 * subclass has a JSON adapter of its own, and the parent has no field naming the kind, so the
 * subclass has to be chosen before its adapter is asked. Six subclasses hold fields, and the
 * others read and write as an empty object.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The stored settings of a content widget, one subclass per widget kind. Kinds whose settings the
 * app does not read carry no fields.
 */
sealed class WidgetSettings : Serializable {

  /**
   * items is non-null, so a teaser holds a list of slides, possibly an empty one.
   */
  @Keep
  @JsonClass(generateAdapter = true)
  data class TeaserWidgetSettings(

      val items: List<TeaserSlide>

  ) : WidgetSettings()

  /**
   * The field-less kinds are plain classes, not data classes, so equals is identity: two instances
   * read from identical JSON are not equal.
   */
  @Keep
  @JsonClass(generateAdapter = true)
  class WelcomeWidgetSettings : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class LatestBlogArticleWidgetSettings : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class BlogArticleWidgetSettings : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class LatestFilesWidgetSettings : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class WikiArticleWidgetSettings : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class LatestRalroToWidgetSettings : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class TextWidgetSettings : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class HeadlineWidgetSettings : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class BookmarkingWidgetSettings : WidgetSettings()

  /**
   * Unlike the video and button kinds, url here is non-null, and its adapter rejects an object
   * without it.
   */
  @Keep
  @JsonClass(generateAdapter = true)
  data class ImageWidgetSettings(

      val url: String

  ) : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  data class VideoWidgetSettings(

      val url: String?

  ) : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class DividerWidgetSettings : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class CalloutWidgetSettings : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  data class ButtonWidgetSettings(

      val url: String?

  ) : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class UserProfileWidgetSettings : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class DownloadsWidgetSettings : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class SingleFileWidgetSettings : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class MediaWidgetSettings : WidgetSettings()

  /**
   * translation is the body in the user's language; translated tells that it was asked for.
   */
  @Keep
  @JsonClass(generateAdapter = true)
  data class RTEWidgetSettings(

      val body: String?,
      val translation: String? = null,
      val translated: Boolean = false

  ) : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class RecommendedArticleWidgetSettings : WidgetSettings()

  /**
   * This is a plain class, so unlike the other kinds that hold fields it has no equals, copy or
   * componentN of its own. question defaults to null.
   */
  @Keep
  @JsonClass(generateAdapter = true)
  class PollWidgetSettings(

      val question: String? = null

  ) : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class PluginWidgetSettings : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class CodeWidgetSettings : WidgetSettings()

  @Keep
  @JsonClass(generateAdapter = true)
  class IFrameWidgetSettings : WidgetSettings()
}
