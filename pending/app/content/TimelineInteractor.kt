package app.content

import app.community.TranslationCache
import app.errors.ErrorHandler
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import local.TimelineRepository

/**
 * The timeline: its items fetched from the backend and stored.
 */
class TimelineInteractor(
    val api: CoyoApiInterface,
    val errorHandler: ErrorHandler,
    val sessionStore: SessionStore,
    val timelineRepository: TimelineRepository,
    val messageRepository: Any?,
    val translationCache: TranslationCache,
    val syncScope: Any?
)
