package app.community

import app.errors.ErrorHandler
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import kotlin.coroutines.CoroutineContext

/**
 * Files of communities and pages, kept in step with the backend.
 */
class FileSyncRepository(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore,
    val errorHandler: ErrorHandler,
    val database: CoyoMemoryDatabase,
    val storageHelper: Any?,
    val dispatcher: CoroutineContext
)
