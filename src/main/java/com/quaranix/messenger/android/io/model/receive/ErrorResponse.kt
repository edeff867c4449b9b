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
    val errorMessage: String? = null

) : Serializable
