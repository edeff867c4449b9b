/*
 * Suspending helper that hands a like id to the interactor's removeItem.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

internal suspend fun removeItemCoroutine(viewModel: TimelineDetailsViewModel, likeId: String) {
    viewModel.timelineInteractor.removeItem(likeId)
}
