package groupname

import com.quaranix.messenger.android.feature.createchannel.groupname.CreateGroupChannelViewModel

/**
 * Reports how creating a group ended. [kind] 1 runs when the request is done either way and
 * leaves a state that is still "working", 2 takes the new channel's id, 3 takes the error.
 */
class GroupChannelCallback(
    private val model: CreateGroupChannelViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> if (model.stateLiveData.value == ListState.Loading) model.stateLiveData.postValue(ListState.Idle)
            2 -> model.stateLiveData.postValue(ListState.Created(value as String))
            else -> {
                val error = value as Throwable
                model.errorHandler.handle(error)
                model.stateLiveData.postValue(ListState.Failed(error))
            }
        }
    }
}
