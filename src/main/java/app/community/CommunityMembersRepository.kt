package app.community

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The members of communities.
 */
class CommunityMembersRepository(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore
)
