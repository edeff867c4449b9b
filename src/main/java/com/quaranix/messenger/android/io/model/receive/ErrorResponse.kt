package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The body of an error response.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ErrorResponse(

    val errorStatus: String? = null,
    val errorMessage: String? = null,
    /** For a blocked user: how long the block still lasts, in the largest unit the backend gives. */
    val blockedHours: Long = 0L,
    val blockedMinutes: Long = 0L,
    val blockedSeconds: Long = 0L,

) : Serializable
