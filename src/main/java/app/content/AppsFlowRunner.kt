/*
 * Wraps one AppsForTargetFlow run so that a failure goes to the repository's error handler rather
 * than ending the caller's flow, while cancellation still propagates.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.AppResponse
import kotlinx.coroutines.flow.FlowCollector
import app.feeds.TimelineType
import retrofit2.Response as ApiResponse
import java.util.concurrent.CancellationException

internal class AppsFlowRunner(
    private val repository: AppTranslationRepository,
    private val targetId: String,
    private val targetType: TimelineType
) {
    /**
     * Runs AppsForTargetFlow inside SuspendUtils.runSuspend and reports its failures.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<List<AppResponse>>>) {
        try {
            SuspendUtils.runSuspend {
                AppsForTargetFlow(repository, targetId, collector, targetType).run()
            }
        } catch (cause: Exception) {
            // Cancellation is rethrown so the collecting coroutine stops; any other exception is
            // reported and swallowed, and no list is emitted.
            if (cause !is CancellationException) {
                repository.errorHandler.report(cause)
            } else {
                throw cause
            }
        }
    }
}
