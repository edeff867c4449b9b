package collectors

import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.quaranix.messenger.android.io.model.receive.AppResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each list of apps of a feed as the tabs of its screen; the tab bar shows only with two
 * tabs or more. kind tells the call sites apart.
 */
class FeedsCollectAction(
    private val viewModel: FeedsViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    /** [value] is the list of apps of the feed. */
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val apps = value as List<AppResponse>
        viewModel.showTabs.postValue(apps.size >= 2)
        viewModel.tabs.postValue(apps)
    }
}
