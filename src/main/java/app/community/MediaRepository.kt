package app.community

import app.errors.ErrorViewModel
import app.json.SessionStore
import app.ui.util.FileCache
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import kotlin.coroutines.CoroutineContext

/**
 * Images and videos of timeline items.
 */
class MediaRepository(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore,
    val errorHandler: ErrorViewModel,
    val database: CoyoMemoryDatabase,
    val fileCache: FileCache,
    val dispatcher: CoroutineContext
)
