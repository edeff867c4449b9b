/*
 * Fetches one comment and, when the request succeeds with data, stores it through saveComments and
 * then updateComments; the raw response is emitted either way, failures included.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.CommentResponse
import app.ui.util.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CommentFlow(
    private val repository: CommentService,
    private val commentId: String,
    private val collector: FlowCollector<ApiResponse<CommentResponse>>
) {
    suspend fun run() {
        val response = repository.apiInterface.getSingleComment(commentId, "*")
        if (response.isSuccess()) {
            response.data?.let {
                repository.saveComments(listOf(it))
                repository.updateComments(listOf(it), null)
            }
        }
        collector.emit(response)
    }
}
