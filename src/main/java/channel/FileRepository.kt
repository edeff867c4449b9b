package channel

import app.errors.ErrorViewModel
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import sync.MarkerStore

/**
 * Files shared in channels.
 */
class FileRepository(
    val database: CoyoDatabase,
    val sessionStore: SessionStore,
    val markerStore: MarkerStore,
    val api: CoyoApiInterface,
    val errorHandler: ErrorViewModel
)
