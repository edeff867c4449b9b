package repositories

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase

/**
 * Who liked an item.
 */
class LikesRepository(
    val api: CoyoApiInterface,
    val database: CoyoMemoryDatabase
)
