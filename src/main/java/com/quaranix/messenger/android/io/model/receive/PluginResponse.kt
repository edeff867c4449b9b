package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A plugin.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PluginResponse(

    val id: String,
    val name: String? = null,
    val url: String? = null

) : Serializable
