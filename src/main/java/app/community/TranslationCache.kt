package app.community

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase

/**
 * Translations fetched in this session, kept in the in-memory database.
 */
class TranslationCache(val database: CoyoMemoryDatabase)
