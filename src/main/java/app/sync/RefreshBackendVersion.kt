package app.sync

import app.content.SuspendUtils
import kotlinx.coroutines.CancellationException

/**
 * Refreshes the stored backend version. Failures other than cancellation are
 * reported. Owner: AppRepository.
 */
internal class RefreshBackendVersion(private val owner: AppRepository) {
    suspend fun run() {
        try {
            // first argument 3, the remaining parameters keep their defaults
            SuspendUtils.runSuspend(3) {
                FetchBackendVersion(owner).run()
            }
        } catch (error: CancellationException) {
            // Rethrown so cancellation still stops the caller.
            throw error
        } catch (error: Throwable) {
            // Other failures are reported and not rethrown, so the caller never sees them.
            owner.errorHandler.report(error)
        }
    }
}
