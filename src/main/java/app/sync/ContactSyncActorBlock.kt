package app.sync

import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.launch

/**
 * The channel sync actor: a channel asked for is synced once at a time, and its id is listed in
 * channelIds while its sync runs.
 */
open class ContactSyncActorBlock(private val coordinator: ContactSyncCoordinator) :
    suspend (ActorScope<ContactSyncEvent>) -> Unit {

    override suspend fun invoke(actor: ActorScope<ContactSyncEvent>) {
        for (event in actor.channel) {
            when (event) {
                is ChannelSyncEvent -> if (coordinator.channelIds.add(event.channelId)) {
                    coordinator.channelIdsLive.postValue(coordinator.channelIds)
                    coordinator.launch { ContactSyncCoordinator.startChannelSync(coordinator, event.channelId) }
                }
                is ChannelSyncRequest -> if (coordinator.channelIds.remove(event.channelId)) {
                    coordinator.channelIdsLive.postValue(coordinator.channelIds)
                }
            }
        }
    }
}
