package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * An OAuth token pair.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TokenResponse(

    val access_token: String,
    val refresh_token: String

) : Serializable
