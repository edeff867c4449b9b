/*
 * Emits a blog item at once while BlogItemDetailUpdater runs for it in a coroutine launched in the
 * repository's scope.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BlogItemDetailResponse>.BlogItemEmitter(
    repository: ContentTranslationRepository,
    blogItemDetail: BlogItemDetailResponse,
    refreshedAfterPolling: Boolean
) {
    repository.launch {
        BlogItemDetailUpdater(repository, blogItemDetail, refreshedAfterPolling)
    }
    // This emit does not wait for the launched update to finish.
    emit(blogItemDetail)
}
