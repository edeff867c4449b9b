package drafts

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase

/**
 * Drafts of messages and comments not sent yet.
 */
class DraftRepository(
    val database: CoyoMemoryDatabase
)
