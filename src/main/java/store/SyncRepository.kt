package store

import app.errors.ErrorViewModel
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import kotlin.coroutines.CoroutineContext

/**
 * Runs the syncs of stored data with the backend.
 */
class SyncRepository(
    val dispatcher: CoroutineContext,
    val database: CoyoDatabase,
    val sessionStore: SessionStore,
    val errorHandler: ErrorViewModel,
    val api: CoyoApiInterface
)
