package app.sync

import kotlinx.coroutines.CancellationException

/**
 * Refreshes what the app knows about the backend: its version.
 */
class RefreshTask(private val owner: AppRepository) {
    suspend fun run() {
        try {
            FetchBackendVersion(owner).run()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.errorHandler.handle(e)
        }
    }
}
