/*
 * Holds the start time, end time and client type strings nested as a TimeTrackingRequest's
 * payload.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TimeTrackingPayloadRequest(

    val startTime: String,
    val endTime: String,
    val clientType: String

)
