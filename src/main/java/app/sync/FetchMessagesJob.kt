/*
 * Asks the owner's API for messages of the owner's channel, passing sinceId, 200 and the sort
 * "updatedId,ASC".
 */
package app.sync

class FetchMessagesJob(private val owner: ChannelForwardSync, private val sinceId: Long) {

    suspend operator fun invoke() =
        owner.coyoApiInterface.getMessages(
            owner.channelId,
            null,
            200,
            "updatedId,ASC",
            null,
            sinceId,
            null
        )

}
