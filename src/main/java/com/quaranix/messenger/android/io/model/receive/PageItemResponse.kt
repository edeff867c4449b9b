package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A page of the intranet.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PageItemResponse(

    val id: String,
    val slug: String? = null,
    val typeName: String? = null,
    val created: Long? = null,
    val displayNameInitials: String? = null,
    val displayName: String? = null,
    val color: String? = null,
    val modified: Long? = null,
    val publishDate: Long? = null,
    val name: String = "",
    val description: String? = null,
    val usedLanguage: String? = null,
    val defaultLanguage: String? = null,
    val published: Boolean? = null,
    val categories: List<Category>? = null,
    val imageUrls: ImageUrls? = null,
    val visibility: String? = null,
    val autoSubscribeType: String? = null,
    val userSubscriptionsCount: Long? = null,
    val appNavigation: List<AppNavigation>? = null,
    @Json(name = "_permissions") val permissions: PermissionsResponse? = null

) : Serializable
