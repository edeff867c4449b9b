package app.feeds

import logging.CrashReporter

/**
 * Takes the result of syncing one comment; the stored comment is what the screen shows, so the
 * result is only logged.
 */
class CommentSyncResultCollector : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        CrashReporter.log("Comment synced: %s", result?.javaClass?.simpleName)
    }
}
