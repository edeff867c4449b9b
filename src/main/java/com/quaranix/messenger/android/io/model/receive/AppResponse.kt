package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * An app of a sender (blog, wiki, timeline, documents ...). typeValue is the app's key; tabs built
 * locally set only the fields they need.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AppResponse(

    val id: String = "",
    @Json(name = "key") val typeValue: String = "",
    val name: String = "",
    val displayName: String? = null,
    val type: String? = null,
    val active: Boolean = true,
    val senderId: String = "",
    val slug: String? = null,
    val senderType: String? = null,
    @Json(name = "_permissions") val permissions: AppPermissionResponse? = null,
    val settings: AppSettingsResponse? = null,
    val contentSubjects: Map<String, Any>? = null,
    val description: String = "",
    val defaultLanguage: String? = null,
    val items: List<Any?>? = null,
    val visible: Boolean = true

) : Serializable {

    /**
     * The app's key, the same value as typeValue.
     */
    val key: String
        get() = typeValue

    /** What the user may do in the app, under its name in the JSON. */
    val _permissions: AppPermissionResponse?
        get() = permissions
}
