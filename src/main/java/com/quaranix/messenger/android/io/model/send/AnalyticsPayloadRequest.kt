package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * One visited entity. contextType is the name of an AnalyticsContextType, or null without one.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AnalyticsPayloadRequest(

    val entityId: String,
    val entityType: AnalyticsEventType,
    val contextType: String?,
    val contextId: String?,
    val targetId: String?,
    val referrer: String,
    val clientType: String = "mobile-app-android"

)
