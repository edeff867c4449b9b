package terms

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The terms of use the user has to accept.
 */
class TermsInteractor(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore
)
