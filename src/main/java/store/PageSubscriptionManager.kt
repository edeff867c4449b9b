package store

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * Follows and unfollows pages for the signed-in user.
 */
class PageSubscriptionManager(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore,
)
