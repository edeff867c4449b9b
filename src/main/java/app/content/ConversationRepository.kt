package app.content

import app.community.JitTranslationRepository
import app.community.TranslationCache
import app.errors.ErrorHandler
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlin.coroutines.CoroutineContext

/**
 * Conversations about content: comments and their translations.
 */
class ConversationRepository(
    val api: CoyoApiInterface,
    val errorHandler: ErrorHandler,
    val sessionStore: SessionStore,
    val newsDao: Any?,
    val translationDao: Any?,
    val messageRepository: Any?,
    val dispatcher: CoroutineContext,
    val translationCache: TranslationCache,
    val syncScope: Any?,
    val jitTranslationRepository: JitTranslationRepository
)
