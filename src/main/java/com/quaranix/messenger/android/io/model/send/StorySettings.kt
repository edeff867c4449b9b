package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Sent as an empty object, so the backend applies its default story settings.
 */
@Keep
@JsonClass(generateAdapter = true)
class StorySettings
