/*
 * Converts StoryChannel to and from a JSON object holding target, isEnabled and a config array of
 * StoryChannelConfig objects. fromJson collects each known key into a nullable local as it
 * appears, in any order, and hands the array to the list adapter resolved from the Moshi instance.
 * It constructs the object only after endObject, once all three keys are set. toJson writes the
 * keys in the fixed order target, isEnabled, config.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoryChannelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoryChannel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("target",
      "isEnabled",
      "config")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "target")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEnabled")

  /**
   * Built from the parameterized type List<StoryChannelConfig>, so each array element is read and
   * written by whatever adapter the Moshi instance supplies for StoryChannelConfig.
   */
  private val listOfStoryChannelConfigAdapter: JsonAdapter<List<StoryChannelConfig>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoryChannelConfig::class.java), emptySet(),
      "config")

  override fun fromJson(reader: JsonReader): StoryChannel {
    var target: String? = null
    var isEnabled: Boolean? = null
    var config: List<StoryChannelConfig>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          target = stringAdapter.fromJson(reader)
          if (target == null) {
              throw Util.unexpectedNull("target", "target", reader)
          }
        }
        1 -> {
          isEnabled = booleanAdapter.fromJson(reader)
          if (isEnabled == null) {
              throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
          }
        }
        2 -> {
          config = listOfStoryChannelConfigAdapter.fromJson(reader)
          // An explicit JSON null for config is rejected here rather than becoming an empty list.
          // An empty array [] passes and yields an empty list.
          if (config == null) {
              throw Util.unexpectedNull("config", "config", reader)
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
    return StoryChannel(
      target = target ?: throw Util.missingProperty("target", "target", reader),
      isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
      config = config ?: throw Util.missingProperty("config", "config", reader)
    )
  }

  /**
   * A null StoryChannel throws instead of being written as a JSON null; a caller that needs nulls
   * written must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: StoryChannel?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("target")
    stringAdapter.toJson(writer, value.target)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value.isEnabled)
    writer.name("config")
    listOfStoryChannelConfigAdapter.toJson(writer, value.config)
    writer.endObject()
  }

  /**
   * 34 = 21 + 12 + 1, the exact label length.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StoryChannel").append(')')
    }
}
