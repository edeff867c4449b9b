package app.repository

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlin.coroutines.CoroutineContext

/**
 * The messages of content threads, as the services' component hands them out.
 */
class MessageRepository(
    val commentRepository: Any?,
    val api: CoyoApiInterface,
    val dispatcher: CoroutineContext
)
