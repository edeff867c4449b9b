/*
 * Wraps a suspending request: a non-successful response throws UnsuccessfulRequestException before
 * anything is sent, and a successful one is sent to the channel and then returned.
 */
package app.sync

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import kotlinx.coroutines.channels.SendChannel
import retrofit2.Response

class ChannelSendLambda(
    private val function: suspend () -> Response<out Any?>,
    private val channel: SendChannel<Response<out Any?>>
) {
    suspend operator fun invoke(): Response<out Any?> {
        val response = function()
        if (!response.isSuccessful) throw UnsuccessfulRequestException
        channel.send(response)
        return response
    }
}
