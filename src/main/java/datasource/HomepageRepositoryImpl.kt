package datasource

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The landing pages of the tenant.
 */
class HomepageRepositoryImpl(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore
)
