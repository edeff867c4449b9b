package app.sync

import kotlinx.coroutines.channels.SendChannel

/**
 * While the client is running, runs the save step against the save-response actor.
 * Owner: ContactSyncScope.
 */
internal class SaveResponseJob(
    private val client: ContactSyncScope,
    private val saveResponseHolder: ObjectHolder<SendChannel<Any>>
) {
    suspend fun run() {
        // Checked once before starting; if the client is already stopped, nothing is run.
        if (client.isRunning) {
            ContactSyncScope.runWithRetry(
                client,
                AnalyticsEventRepository(client)::run,
                saveResponseHolder.value
            )
        }
    }
}
