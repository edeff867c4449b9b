package mapper

import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse
import com.quaranix.messenger.android.io.persistence.data.Community

/** The stored form of a community the backend sent; its subscription is not known from it. */
fun CommunityItemResponse.toCommunity(): Community = Community(
    id = id,
    slug = slug,
    typeName = typeName,
    created = created,
    displayInitials = displayNameInitials,
    displayName = displayName,
    color = color,
    modified = modified,
    sortPublishDate = publishDate,
    name = name ?: "",
    description = description,
    usedLanguage = usedLanguage,
    defaultLanguage = defaultLanguage,
    published = published,
    categories = categories,
    imageUrls = imageUrls,
    visibility = visibility,
    membershipStatus = membershipStatus,
    public = public,
    appNavigation = appNavigation,
    topApps = topApps,
    subscribed = false,
    memberCount = memberCount,
    permissions = permissions,
    localType = localType
)
