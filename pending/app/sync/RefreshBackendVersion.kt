package app.sync

import com.bumptech.glide.c_2
import kotlinx.coroutines.CancellationException

/**
 * Refreshes the stored backend version. Failures other than cancellation are
 * reported. Owner: AppRepository.
 */
internal class RefreshBackendVersion(private val owner: AppRepository) {
    suspend fun run() {
        try {
            // first argument 3, the remaining parameters keep their defaults
            c_2.v(3) {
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
