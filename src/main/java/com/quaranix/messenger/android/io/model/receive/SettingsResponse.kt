package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Global settings of the intranet.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SettingsResponse(

    val settings: Map<String, String> = emptyMap()

) : Serializable
