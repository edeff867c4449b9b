/*
 * Wraps the creation of a group channel as a function from an ignored input to a single request.
 * The request emits the new channel's id or fails with one error.
 */
package channelcreation

import app.model.Contact
import com.quaranix.messenger.android.feature.createchannel.groupname.CreateGroupChannelViewModel
import com.quaranix.messenger.android.io.model.send.CreateChannelRequest
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Asks the backend to create the group [groupName] with [members] and the current user; the
 * result is the new channel's id. [kind] names the request.
 */
class CreateChannelFunction(
    private val kind: Int,
    private val model: CreateGroupChannelViewModel,
    private val members: List<Contact>,
    private val groupName: String
) : (Any?) -> SingleSource<String> {

    override fun invoke(resource: Any?): SingleSource<String> {
        val repository = model.channelsRepository
        // The creator is the stored user id. The name is trimmed, and a blank name is sent as
        // null, so "  " becomes null while " Team " becomes "Team".
        val request = CreateChannelRequest(
            repository.sharedPrefsStorage.userId,
            groupName.trim().ifEmpty { null },
            ChannelType.GROUP,
            members.map { it.id }
        )
        return repository.api.createChannel(request).flatMap { response ->
            val channel = response.body()
            // A failed status and a missing body both end as UnsuccessfulRequestException, so
            // subscribers handle a single error case.
            if (response.isSuccessful && channel != null) Single.just(channel.id) else Single.error(UnsuccessfulRequestException)
        }
    }
}
