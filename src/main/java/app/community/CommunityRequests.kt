package app.community

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse
import retrofit2.Response

/** The community [communityId] (an id or slug) with the user's permissions [accept] on it. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
suspend fun CoyoApiInterface.getCommunity(communityId: String, accept: String): Response<CommunityItemResponse> =
    getCommunity(idOrSlug = communityId, permissions = accept)
