/*
 * Runs pageFlow inside a cold flow. Any other exception is reported to errorHandler instead of
 * being rethrown, so the flow ends normally, possibly without emitting.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response as ApiResponse
import java.util.concurrent.CancellationException

internal fun PageRepository.safePageFlow(pageId: String): Flow<ApiResponse<PageItemResponse>> = flow {
    try {
        SuspendUtils.runSuspend {
            // Passing this flow's collector lets pageFlow emit straight to whoever collects
            // safePageFlow.
            pageFlow(this@safePageFlow, pageId, this)
        }
    } catch (e: Exception) {
        // Cancellation reaches the collector and is not reported as an error.
        if (e is CancellationException) throw e
        errorHandler.report(e)
    }
}
