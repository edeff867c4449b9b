package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A community (workspace). localType is not sent; it tells in which local list the community is kept.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CommunityItemResponse(

    val id: String,
    val slug: String? = null,
    val typeName: String? = null,
    val created: Long? = null,
    val displayNameInitials: String? = null,
    val displayName: String? = null,
    val color: String? = null,
    val modified: Long? = null,
    val publishDate: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val usedLanguage: String? = null,
    val defaultLanguage: String? = null,
    val published: Boolean? = null,
    val categories: List<Category>? = null,
    val imageUrls: ImageUrls? = null,
    val visibility: String? = null,
    val membershipStatus: MembershipStatus = MembershipStatus.NONE,
    val public: Boolean = false,
    val appNavigation: List<AppNavigation>? = null,
    val topApps: List<AppResponse>? = null,
    val memberCount: Int = 0,
    @Json(name = "_permissions") val permissions: PermissionsResponse? = null,
    @Transient val localType: CommunityLocalType = CommunityLocalType.ALL

) : Serializable
