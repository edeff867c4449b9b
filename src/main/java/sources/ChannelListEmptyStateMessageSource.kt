package sources

import androidx.lifecycle.LiveData
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel

/**
 * The text shown over an empty channel list: that there are no channels yet, or, while a search
 * is typed, that nothing was found.
 */
class ChannelListEmptyStateMessageSource(
    private val viewModel: ChannelListViewModel
) : () -> LiveData<String> {
    override fun invoke(): LiveData<String> =
        if (viewModel.searchInput.isBlank()) viewModel.emptyStateMessage else viewModel.nothingFoundMessage
}
