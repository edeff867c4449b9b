package app.content

/**
 * Syncs the news of an owner from the backend, as the news screen asks for it.
 */
class MessageSyncer(
    val repository: ContentTranslationRepository,
    val ownerId: String,
    val locale: String,
    val title: String,
    val includeDrafts: Boolean
)
