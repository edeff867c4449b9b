/*
 * Syncs one comment by its id and hands each result to a CommentSyncResultCollector, cancelling
 * unfinished handling whenever a newer result arrives.
 */
package app.feeds

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import kotlinx.coroutines.flow.collectLatest

suspend fun commentSyncCollector(vm: CommentsViewModel, item: CommentResponse) {
    vm.commentsInteractor.syncComment(item.id)
        .collectLatest(CommentSyncResultCollector())
}
