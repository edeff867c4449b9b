package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Settings of an app. translatedContent lists the languages the app's content is translated into.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AppSettingsResponse(

    val commentsAllowed: Boolean,
    val folderId: String,
    val rootFolderId: String,
    val translatedContent: List<String>? = null

) : Serializable
