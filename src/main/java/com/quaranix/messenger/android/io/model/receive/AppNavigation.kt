package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One entry of a sender's app navigation: a display name and the ids of the apps under it.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AppNavigation(

    val name: String,
    val apps: List<String>

) : Serializable
