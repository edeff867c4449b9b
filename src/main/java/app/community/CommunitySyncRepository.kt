package app.community

import app.errors.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import kotlin.coroutines.CoroutineContext

/**
 * Keeps the stored communities in step with the backend.
 */
class CommunitySyncRepository(
    val errorHandler: ErrorHandler,
    val api: CoyoApiInterface,
    val database: CoyoDatabase,
    val dispatcher: CoroutineContext
)
