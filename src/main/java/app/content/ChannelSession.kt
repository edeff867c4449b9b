package app.content

import app.data.Channel
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import io.reactivex.Single

/**
 * One load of a channel: the channel is fetched from the backend and stored. Nothing is held
 * open between loads, so [close] has nothing to release.
 */
class ChannelSession(private val repository: ChannelRepository) {

    /** The channel [channelId] as the backend has it for the user [userId], once stored. */
    @Suppress("UNUSED_PARAMETER")
    fun loadChannel(channelId: String, userId: String): Single<Channel> =
        repository.api.getChannel(channelId).map { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) throw UnsuccessfulRequestException
            repository.channelDao.upsertChannels(listOf(body)).first()
        }

    fun close() = Unit
}
