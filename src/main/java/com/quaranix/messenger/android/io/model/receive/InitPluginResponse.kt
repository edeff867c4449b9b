package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The token a plugin gets when it is initialised.
 */
@Keep
@JsonClass(generateAdapter = true)
data class InitPluginResponse(

    val token: String? = null

) : Serializable
