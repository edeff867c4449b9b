package app.sync

import app.database.MessageDaoWrapper
import app.model.ChannelSyncState
import data.MessagesSyncerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.CoroutineContext

/**
 * What the app asks of the sync: syncing contacts and channels when it comes to the foreground,
 * and syncing the messages of single channels.
 */
class ChannelSyncService(
    val coordinator: ContactSyncCoordinator,
    val dispatcher: CoroutineContext
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = dispatcher + SupervisorJob()

    val syncActor: SendChannel<ContactSyncEvent> get() = coordinator.syncActor

    val messageDaoWrapper: MessageDaoWrapper get() = coordinator.messageDaoWrapper

    val messagesSyncerFactory: MessagesSyncerFactory get() = coordinator.messagesSyncerFactory

    /** Asks for a contact sync; requests made while one runs are merged into one. */
    fun requestSync() = coordinator.requestSync()

    /**
     * Syncs the channels, page after page, then the messages of each channel; also those whose
     * sync was asked for and is not running yet.
     */
    suspend fun syncModels() {
        coordinator.channelIds.toList().forEach { syncActor.trySend(ChannelSyncEvent(it)) }
        ContactChannelCollector(coordinator).run()
    }

    /** Syncs the messages of the channel that [syncer] describes, from its stored marker on. */
    suspend fun syncMessages(channelId: String, syncer: MessagesSyncer) =
        coordinator.syncChannelMessages(channelId, messagesSyncerFactory.forwardChannelSync(syncer.channelId))

    suspend fun startChannelSync(channelId: String) = ContactSyncCoordinator.startChannelSync(coordinator, channelId)

    /** The sync state of a channel never synced. */
    fun initialSyncState(): ChannelSyncState = ChannelSyncState.initial()
}
