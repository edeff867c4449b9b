package app.community

import handlers.ErrorConsumer

/**
 * Base of the repositories: errors of their background work go to [errorHandler].
 */
open class BaseRepository(@JvmField val errorHandler: ErrorConsumer)
