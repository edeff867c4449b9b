package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The CSRF token to send with later requests.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CsrfResponse(

    val token: String

) : Serializable
