/*
 * Converts StoryCreationRequestBody to and from JSON. It is the object here that nests others:
 * teaserSettings, settings and publisher are objects, while channels and segments are arrays. Each
 * is handled by an adapter resolved once from the Moshi instance when this adapter is constructed.
 * fromJson reads the six keys in any order into nullable locals, skips unknown ones, and after
 * endObject checks that the five required ones appeared. createContentRequest is the only field
 * that may be absent or null. toJson writes all six keys in declaration order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoryCreationRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoryCreationRequestBody>() {
  /**
   * The order of these names fixes the indices 0 to 5 that selectName returns and that the when
   * branches below test.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("teaserSettings",
      "createContentRequest",
      "channels",
      "segments",
      "settings",
      "publisher")

  private val storyTeaserSettingsAdapter: JsonAdapter<StoryTeaserSettings> =
      moshi.adapter(StoryTeaserSettings::class.java, emptySet(), "teaserSettings")

  /**
   * Keeps a JSON null for createContentRequest as null, where the branches for the other keys
   * reject it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "createContentRequest")

  private val listOfStoryChannelAdapter: JsonAdapter<List<StoryChannel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoryChannel::class.java), emptySet(),
      "channels")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "segments")

  private val storySettingsAdapter: JsonAdapter<StorySettings> =
      moshi.adapter(StorySettings::class.java, emptySet(), "settings")

  private val storyPublisherAdapter: JsonAdapter<StoryPublisher> =
      moshi.adapter(StoryPublisher::class.java, emptySet(), "publisher")

  override fun fromJson(reader: JsonReader): StoryCreationRequestBody {
    var teaserSettings: StoryTeaserSettings? = null
    var createContentRequest: String? = null
    var channels: List<StoryChannel>? = null
    var segments: List<String>? = null
    var settings: StorySettings? = null
    var publisher: StoryPublisher? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          teaserSettings = storyTeaserSettingsAdapter.fromJson(reader)
          if (teaserSettings == null) {
              throw Util.unexpectedNull("teaserSettings", "teaserSettings", reader)
          }
        }
        // No null check and no missing-property check: an absent key and an explicit null both
        // leave createContentRequest null.
        1 -> createContentRequest = nullableStringAdapter.fromJson(reader)
        2 -> {
          channels = listOfStoryChannelAdapter.fromJson(reader)
          if (channels == null) {
              throw Util.unexpectedNull("channels", "channels", reader)
          }
        }
        3 -> {
          segments = listOfStringAdapter.fromJson(reader)
          if (segments == null) {
              throw Util.unexpectedNull("segments", "segments", reader)
          }
        }
        4 -> {
          settings = storySettingsAdapter.fromJson(reader)
          if (settings == null) {
              throw Util.unexpectedNull("settings", "settings", reader)
          }
        }
        5 -> {
          publisher = storyPublisherAdapter.fromJson(reader)
          if (publisher == null) {
              throw Util.unexpectedNull("publisher", "publisher", reader)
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
    // Construction waits until every key has been consumed. For example, a body missing publisher
    // throws the missing property error for publisher here, even if every other key was valid.
    return StoryCreationRequestBody(
      teaserSettings = teaserSettings ?: throw Util.missingProperty("teaserSettings",
          "teaserSettings", reader),
      createContentRequest = createContentRequest,
      channels = channels ?: throw Util.missingProperty("channels", "channels", reader),
      segments = segments ?: throw Util.missingProperty("segments", "segments", reader),
      settings = settings ?: throw Util.missingProperty("settings", "settings", reader),
      publisher = publisher ?: throw Util.missingProperty("publisher", "publisher", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StoryCreationRequestBody?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("teaserSettings")
    storyTeaserSettingsAdapter.toJson(writer, value.teaserSettings)
    writer.name("createContentRequest")
    // A null createContentRequest is written as a JSON null. Whether the name itself appears
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.createContentRequest)
    writer.name("channels")
    listOfStoryChannelAdapter.toJson(writer, value.channels)
    writer.name("segments")
    listOfStringAdapter.toJson(writer, value.segments)
    writer.name("settings")
    storySettingsAdapter.toJson(writer, value.settings)
    writer.name("publisher")
    storyPublisherAdapter.toJson(writer, value.publisher)
    writer.endObject()
  }

  /**
   * The capacity 46 is the label's exact length: 21 characters of prefix, 24 of class name and 1
   * closing parenthesis, so the builder never grows.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("StoryCreationRequestBody").append(')')
    }
}
