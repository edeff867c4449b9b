package app.messaging

import app.errors.ErrorViewModel
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlin.coroutines.CoroutineContext

/**
 * The chat channels and their messages on the backend.
 */
class ChatRepository(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore,
    val errorHandler: ErrorViewModel,
    val dispatcher: CoroutineContext
)
