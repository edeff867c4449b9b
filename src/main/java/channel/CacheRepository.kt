package channel

import app.errors.ErrorViewModel
import app.main.Uniqizer
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import io.reactivex.Scheduler

/**
 * Cached content kept in the database.
 */
class CacheRepository(
    val database: CoyoDatabase,
    val scheduler: Scheduler,
    val errorHandler: ErrorViewModel,
    val uniqizer: Uniqizer
)
