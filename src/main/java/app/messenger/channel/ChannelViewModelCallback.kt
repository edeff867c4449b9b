package app.messenger.channel

import app.sending.SendState
import com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsListViewModel

/**
 * Reports how changing a group's members ended. [kind] 0 runs when the request is done either
 * way, 1 takes the updated channel, 2 takes the error.
 */
class ChannelViewModelCallback(
    private val model: ManageGroupChannelContactsListViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> Unit
            1 -> model.channelUpdated.postValue(SendState.SENT)
            else -> {
                model.channelUpdated.postValue(SendState.FAILED)
                model.errorViewModel.handle(value as Throwable)
            }
        }
    }
}
