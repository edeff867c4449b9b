package store

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import kotlin.coroutines.CoroutineContext

/**
 * Loads the details of chat channels (name, members, admins) for the channel screens.
 */
class ChannelInfoLoader(
    val api: CoyoApiInterface,
    val memoryDatabase: CoyoMemoryDatabase,
    val dispatcher: CoroutineContext,
)
