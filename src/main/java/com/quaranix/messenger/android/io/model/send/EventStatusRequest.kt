package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * status is the name of an EventStatus.
 */
@Keep
@JsonClass(generateAdapter = true)
data class EventStatusRequest(

    val status: String

)
