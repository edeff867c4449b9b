/*
 * Runs one CommentFlow and keeps its failures from reaching the collector: exceptions other than
 * cancellation go to the repository's error handler and are not rethrown.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.CommentResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response as ApiResponse
import java.util.concurrent.CancellationException

internal class CommentFlowRunner(
    private val repository: CommentService,
    private val commentId: String
) {
    /**
     * Runs CommentFlow inside SuspendUtils.runSuspend and reports its failures.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<CommentResponse>>) {
        try {
            SuspendUtils.runSuspend {
                CommentFlow(repository, commentId, collector).run()
            }
        } catch (cause: Exception) {
            // Rethrowing cancellation lets the enclosing coroutine stop; after a reported failure
            // nothing is emitted.
            if (cause !is CancellationException) {
                repository.errorHandler.report(cause)
            } else {
                throw cause
            }
        }
    }
}
