/*
 * Holds a widget id, overriding the one declared by WidgetResponse, plus user-profile settings
 * that default to null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UserProfileWidgetResponse(

    override val id: String,
    val settings: WidgetSettings.UserProfileWidgetSettings? = null

) : WidgetResponse()
