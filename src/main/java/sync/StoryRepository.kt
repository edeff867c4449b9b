package sync

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlin.coroutines.CoroutineContext

/**
 * Stories: their targets, audiences and publishing.
 */
class StoryRepository(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore,
    val dispatcher: CoroutineContext
)
