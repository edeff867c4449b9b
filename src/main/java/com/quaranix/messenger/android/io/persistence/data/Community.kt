package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.AppNavigation
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.Category
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse

/**
 * A stored community. localType tells which list the row belongs to, so one community may be
 * stored once per CommunityLocalType.
 */
data class Community(
    @JvmField val id: String,
    val slug: String?,
    val typeName: String?,
    val created: Long?,
    val displayInitials: String?,
    val displayName: String?,
    val color: String?,
    val modified: Long?,
    val sortPublishDate: Long?,
    @JvmField val name: String,
    val description: String?,
    val usedLanguage: String?,
    val defaultLanguage: String?,
    val published: Boolean?,
    val categories: List<Category>?,
    @JvmField val imageUrls: ImageUrls?,
    @JvmField val visibility: String?,
    @JvmField val membershipStatus: MembershipStatus,
    val public: Boolean,
    val appNavigation: List<AppNavigation>?,
    val topApps: List<AppResponse>?,
    val subscribed: Boolean,
    @JvmField val memberCount: Int,
    val permissions: PermissionsResponse?,
    val localType: CommunityLocalType
) {

    @JvmField
    val isPublic: Boolean = public

    @JvmField
    val initials: String? = displayInitials

    val avatarInitials: String?
        get() = displayInitials

    val avatarColor: String?
        get() = color

    /** Changes whenever the community changes, so a cached avatar is not shown after a new one was set. */
    val avatarKey: String
        get() = "$id-${modified ?: 0}"

    /**
     * Approved members only; a pending request or invitation does not count.
     */
    fun isMember() = membershipStatus == MembershipStatus.APPROVED

    /**
     * Only communities that are not archived are fetched and stored, so a stored one never is.
     */
    fun isArchived(): Boolean = false
}
