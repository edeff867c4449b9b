package app.community

import app.errors.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase

/**
 * Translations of feed items.
 */
class FeedTranslationRepository(
    val api: CoyoApiInterface,
    val database: CoyoMemoryDatabase,
    val errorHandler: ErrorHandler
)
