package callbacks

import com.quaranix.messenger.android.feature.createchannel.groupname.CreateGroupChannelViewModel
import groupname.ListState
import java.util.concurrent.Callable

/**
 * Opens the request that creates a group: the screen shows that it is working. The view model is
 * the resource the request is built on. [kind] names the request.
 */
class ChannelTaskResource(
    private val model: CreateGroupChannelViewModel,
    private val kind: Int
) : Callable<CreateGroupChannelViewModel> {
    override fun call(): CreateGroupChannelViewModel {
        model.stateLiveData.postValue(ListState.Loading)
        return model
    }
}
