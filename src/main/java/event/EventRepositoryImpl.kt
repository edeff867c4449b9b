package event

import app.community.TranslationsRepository
import app.event.EventRepository
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase

/**
 * The events the user can see: loaded from the backend and kept in the in-memory database.
 */
class EventRepositoryImpl(
    val api: CoyoApiInterface,
    memoryDatabase: CoyoMemoryDatabase,
    translationsRepository: TranslationsRepository,
) : EventRepository(api, memoryDatabase, translationsRepository)
