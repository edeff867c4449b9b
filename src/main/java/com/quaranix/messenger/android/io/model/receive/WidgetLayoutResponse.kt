package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The widgets of a landing page or content app.
 */
@Keep
@JsonClass(generateAdapter = true)
data class WidgetLayoutResponse(

    val id: String? = null,
    val widgets: List<WidgetResponse>? = null

) : Serializable
