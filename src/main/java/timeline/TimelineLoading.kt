package timeline

import androidx.lifecycle.asFlow
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the first page of the timeline of the view model's sender; the loading flag ends when the page is in.
 */
suspend fun TimelineViewModel.loadTimeline() {
    try {
        timelineInteractor.fetchTimeline(senderId, null, false, timestampFormat, timelineKind)
    } catch (exception: Exception) {
        viewModelErrorHandler.handle(exception)
    } finally {
        isUpdating.postValue(false)
    }
}

/**
 * Loads the first page of the user's own timeline again from the server, replacing the stored one.
 */
suspend fun TimelineViewModel.loadPersonalTimeline() {
    try {
        timelineInteractor.fetchTimeline(senderId, null, true, timestampFormat, "personal")
    } catch (exception: Exception) {
        viewModelErrorHandler.handle(exception)
    } finally {
        isUpdating.postValue(false)
    }
}

/**
 * Reloads the timeline whenever it is marked out of date (a post elsewhere, a return from a sender's timeline,
 * another content language), on the main thread, where refresh sets its LiveData.
 */
suspend fun TimelineViewModel.observeTimeline() = withContext(Dispatchers.Main) {
    invalidationTracker.needsRefresh.asFlow().collect { needsRefresh ->
        if (needsRefresh == true) refresh(false)
    }
}
