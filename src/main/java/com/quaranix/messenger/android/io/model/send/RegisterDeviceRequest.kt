package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Registers this installation for push messages: deviceName is brand and model, token the push
 * token.
 */
@Keep
@JsonClass(generateAdapter = true)
data class RegisterDeviceRequest(

    val deviceName: String,
    val token: String

)
