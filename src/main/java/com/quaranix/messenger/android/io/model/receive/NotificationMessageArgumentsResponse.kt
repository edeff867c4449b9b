package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The values inserted into a notification's text.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NotificationMessageArgumentsResponse(

    val args: List<String>? = null

) : Serializable
