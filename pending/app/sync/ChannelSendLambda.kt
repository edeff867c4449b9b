package app.sync

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import kotlinx.coroutines.channels.SendChannel
import ut.p0_2

class ChannelSendLambda(
    private val function: suspend () -> p0_2<out Any?>,
    private val channel: SendChannel<p0_2<out Any?>>
) {
    suspend operator fun invoke(): p0_2<out Any?> {
        val response = function()
        // Responses failing this check are never sent; the caller gets the exception instead.
        if (!response.b()) throw UnsuccessfulRequestException
        channel.send(response)
        return response
    }
}
