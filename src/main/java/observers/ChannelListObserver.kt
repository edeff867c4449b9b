package observers

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel

/**
 * Passes each page list of the current channel query on to the view model's result, which the
 * channel list shows.
 */
class ChannelListObserver(
    private val viewModel: ChannelListViewModel
) : Observer<PagedList<*>> {
    override fun onChanged(value: PagedList<*>) {
        viewModel.publishChannels(value)
    }
}
