/*
 * Emits a loading state and checks the first value observed for pageId. If one exists, it streams
 * that page mapped. Otherwise it loads comments remotely with key and passes them to
 * CommentResultCollector.
 */
package app.content

import com.quaranix.messenger.android.io.persistence.data.Comment
import flows.MappedFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.community.SearchLoading

internal suspend fun FlowCollector<Any?>.PageLoadFlow2(repository: UploadBody, pageId: String, key: String) {
    emit(SearchLoading())

    val pageByIdFlow: Comment? = repository.observePage(pageId).first()
    if (pageByIdFlow != null) {
        // observePage is subscribed again here, so later changes keep flowing after the first
        // value.
        val pageFlow = repository.observePage(pageId)
        emitAll(MappedFlow(pageFlow, 14))
    } else {
        emit(SearchLoading())
        flow<Any?> { RemoteCommentFlow(repository, key) }
            .collect(CommentResultCollector(this, repository, pageId, 0))
    }
}
