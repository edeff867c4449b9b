/*
 * Builds a feed-loading flow from the view model's repository, sender and feed type, and collects
 * it with a FeedsCollectAction bound to the view model.
 */
package app.feeds

import collectors.FeedsCollectAction
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import flows.takeWhileFlow
import kotlinx.coroutines.flow.flow
import app.content.FeedLoadFlow

class FeedsCollector(
    val viewModel: FeedsViewModel,
) {

    suspend fun run() {
        val feedFlow = flow(
            FeedLoadFlow(
                appsRepository = viewModel.appsRepository,
                senderId = viewModel.senderId,
                appId = viewModel.senderId,
                feedType = viewModel.feedType,
            ),
        ).takeWhileFlow { true }

        // collect suspends until the flow ends, so run returns only after the whole feed has been
        // handled.
        feedFlow.collect(
            FeedsCollectAction(viewModel, 9),
        )
    }
}
