package event

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The events the user can see.
 */
class EventRepositoryImpl(
    val api: CoyoApiInterface
)
