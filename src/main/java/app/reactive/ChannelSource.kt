package app.reactive

import app.sending.SendState
import com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsListViewModel
import java.util.concurrent.Callable

/**
 * Opens the request that changes a group's members: the view model the request reports to is its
 * resource. [kind] names the request.
 */
class ChannelSource(
    private val model: ManageGroupChannelContactsListViewModel,
    private val kind: Int
) : Callable<ManageGroupChannelContactsListViewModel> {
    override fun call(): ManageGroupChannelContactsListViewModel =
        model.also { it.channelUpdated.postValue(SendState.SENDING) }
}
