package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A JSON web token.
 */
@Keep
@JsonClass(generateAdapter = true)
data class JwtResponse(

    val token: String

) : Serializable
