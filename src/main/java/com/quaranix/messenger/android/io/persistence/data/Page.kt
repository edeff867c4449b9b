package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.AppNavigation
import com.quaranix.messenger.android.io.model.receive.Category
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.PageItemResponse

/**
 * A stored page. localType tells which list the row belongs to; subscribed and autoSubscribe are
 * the user's subscription as last fetched.
 */
data class Page(
    val id: String,
    val slug: String?,
    val type: String?,
    val created: Long?,
    val teamShortName: String?,
    val teamName: String?,
    val teamColor: String?,
    val modified: Long?,
    val publishDate: Long?,
    val name: String,
    val description: String?,
    val usedLanguage: String?,
    val defaultLanguage: String?,
    val published: Boolean?,
    val categories: List<Category>?,
    val images: ImageUrls?,
    val visibility: String?,
    val autoSubscribeType: String?,
    val subscribersTotal: Long?,
    val subscriptionOptions: List<String>? = null,
    val hasContactAccess: Boolean = false,
    val subscribed: Boolean = false,
    val autoSubscribe: Boolean = false,
    val localType: PageLocalType = PageLocalType.ALL,
    /** The apps of the page's navigation and the user's permissions, as last fetched; not stored. */
    val appNavigation: List<AppNavigation>? = null,
    val permissions: PermissionsResponse? = null
) {

    val title: String
        get() = name

    val imageUrls: ImageUrls?
        get() = images

    val avatarInitials: String?
        get() = teamShortName

    val avatarColor: String?
        get() = teamColor

    /** Changes whenever the page changes, so a cached avatar is not shown after a new one was set. */
    val avatarKey: String
        get() = "$id-${modified ?: 0}"

    val subscriberCount: Long?
        get() = subscribersTotal

    val subscribersCount: Long?
        get() = subscribersTotal

    val isPublic: Boolean
        get() = visibility == "PUBLIC"

    /** How the page subscribes users by itself, e.g. "EVERYONE"; empty when it doesn't. */
    val storyType: String
        get() = autoSubscribeType.orEmpty()

    /** Whether the user may end the subscription: only one the user chose, not one the page made. */
    val showUnsubscribeButton: Boolean
        get() = subscribed && !autoSubscribe

    val isSubscribed: Boolean
        get() = subscribed

    val isAutoSubscribe: Boolean
        get() = autoSubscribe

    companion object {

        enum class PageLocalType {
            ALL,
            SUBSCRIBED
        }

        val empty = Page(
            "", null, null, null, null, null, null, null, null, "", null, null, null, null, null,
            null, null, null, null
        )

        val emptyPage = empty

        /**
         * The page as stored for the list of the given type, without subscription state.
         */
        fun fromResponse(response: PageItemResponse, type: PageLocalType) = Page(
            id = response.id,
            slug = response.slug,
            type = response.typeName,
            created = response.created,
            teamShortName = response.displayNameInitials,
            teamName = response.displayName,
            teamColor = response.color,
            modified = response.modified,
            publishDate = response.publishDate,
            name = response.name,
            description = response.description,
            usedLanguage = response.usedLanguage,
            defaultLanguage = response.defaultLanguage,
            published = response.published,
            categories = response.categories,
            images = response.imageUrls,
            visibility = response.visibility,
            autoSubscribeType = response.autoSubscribeType,
            subscribersTotal = response.userSubscriptionsCount,
            localType = type,
            appNavigation = response.appNavigation,
            permissions = response.permissions
        )
    }
}
