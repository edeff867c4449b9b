package repository

import app.json.SessionStore
import app.ui.util.AppsDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlin.coroutines.CoroutineContext

/**
 * The apps of communities and pages, fetched and stored.
 */
class AppsRepository(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore,
    val appsDao: AppsDao,
    val dispatcher: CoroutineContext
)
