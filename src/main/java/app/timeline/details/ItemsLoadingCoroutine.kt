/*
 * Loads the first chunk of likers on the view model's dispatcher, then the first chunk of comments
 * on the default dispatcher, and stores each result in its holder. It then publishes the item,
 * with both lists combined, through LiveData.
 */
package app.timeline.details

import androidx.lifecycle.MutableLiveData
import app.common.ObjectHolder
import app.timeline.data.TimelineItem
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun itemsLoadingCoroutine(
    likesHolder: ObjectHolder<List<WhoLikedUseCase.UserWhoLiked>>,
    viewModel: TimelineDetailsViewModel,
    commentsHolder: ObjectHolder<List<TimelineComment>>,
    resultObject: MutableLiveData<TimelineItemWithMentions>,
    item: TimelineItem
) {
    likesHolder.value = withContext(viewModel.dispatcher) {
        viewModel.loadFirstChunkOfLikers(item)
    }
    commentsHolder.value = withContext(Dispatchers.Default) {
        viewModel.loadFirstChunkOfComments(item)
    }
    val comments = commentsHolder.value + likesHolder.value
    // Uses value rather than postValue, so this must resume on the main thread.
    resultObject.value = TimelineItemWithMentions(item, comments)
}
