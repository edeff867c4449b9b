package channel

import app.main.Uniqizer
import com.quaranix.messenger.android.io.persistence.CoyoDatabase

/**
 * The stored chat channels and the ids new local messages get.
 */
class ChannelStore(
    val database: CoyoDatabase,
    val uniqizer: Uniqizer,
)
