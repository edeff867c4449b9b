package app.feed

import app.errors.ErrorHandler
import app.json.SessionStore
import app.content.CommentService
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import kotlin.coroutines.CoroutineContext

/**
 * The comments of feed items.
 */
class FeedCommentRepository(
    val api: CoyoApiInterface,
    val database: CoyoMemoryDatabase,
    val sessionStore: SessionStore,
    val cacheRepository: CommentService,
    val dispatcher: CoroutineContext,
    val errorHandler: ErrorHandler
)
