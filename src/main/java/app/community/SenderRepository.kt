package app.community

import app.errors.ErrorHandler
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * Senders: the users, pages and communities content comes from.
 */
class SenderRepository(
    val api: CoyoApiInterface,
    val preferences: SessionStore,
    val errorHandler: ErrorHandler
)
