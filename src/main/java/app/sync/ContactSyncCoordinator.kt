/*
 * Coordinates contact syncing and per-channel message syncing under one coroutine scope, whose
 * SupervisorJob restart swaps out. requestSync lazily creates a conflated actor that starts
 * contact runs. Each run tries the zipped syncer first and falls back to the paged REST sync when
 * that reports ZippedContactSyncNotAvailableException. Each finished channel message sync sends a
 * ChannelSyncRequest to an unlimited actor. Progress is exposed as LiveData flags, and a mediator
 * feeds syncingLive from both the channel-id set and the contact flag.
 */
package app.sync

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.database.MessageDaoWrapper
import app.database.MessageEntity
import app.errors.ErrorViewModel
import app.json.SessionStore
import app.logging.CrashReporter
import app.storage.StorageCleanup
import com.quaranix.messenger.android.io.network.ZippedContactSyncNotAvailableException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch

class ContactSyncCoordinator(
    val syncerDispatcher: CoroutineContext,
    val channelSyncer: ChannelSyncRepository,
    val contactsSyncer: ContactSyncTask,
    val zippedContactsSyncer: ContactSyncer,
    val errorHandler: ErrorViewModel,
    @Suppress("unused") val sharedPrefsStorage: SessionStore,
    val messagesSyncerFactory: MessagesSyncerFactory,
    val messageDaoWrapper: MessageDaoWrapper,
    val storageCleanup: StorageCleanup
) : CoroutineScope {

    /**
     * restart replaces this job rather than reusing it, and the coroutineContext getter reads it
     * on each access, so coroutines started after a restart attach to the new job.
     */
    private var job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = syncerDispatcher + job

    /**
     * ProcessChannelJob posts this true when a contact run starts, and runContactSync's finally
     * posts it false.
     */
    val contactsSyncingLive = MutableLiveData<Boolean>().apply { value = false }
    /**
     * The mediator sources in init write this, and the finally blocks of the contact syncs post it
     * false.
     */
    val syncingLive = MutableLiveData<Boolean>().apply { value = false }

    /** True while the contacts are synced, for the lists that show them. */
    val syncState: LiveData<Boolean>
        get() = contactsSyncingLive
    val channelIds = mutableSetOf<String>()
    /**
     * Holds the same mutable set as channelIds, not a copy, so posting it again is what tells
     * observers its contents changed.
     */
    val channelIdsLive = MutableLiveData<Set<String>>().apply { value = channelIds }
    val channelIdsMapped = channelIdsLive.map { it.isNotEmpty() }
    /**
     * Its sources forward into syncingLive only while the mediator itself has an active observer.
     */
    val syncStatusMediator = MediatorLiveData<Any>()

    private val syncMode = SyncMode.CHRONOLOGICALLY

    /**
     * The new job is installed before the actor is rebuilt, so the actor runs under it. Nulling
     * syncChannel makes the next requestSync build a fresh contact actor, and the posted empty set
     * turns channelIdsMapped false.
     */
    @Synchronized
    fun restart() {
        job.cancel()
        job = SupervisorJob()

        syncChannel?.close()
        syncChannel = null
        syncActor = actor(capacity = Channel.UNLIMITED, block = SyncActorBlock())
        channelIds.clear()

        channelIdsLive.postValue(channelIds)
    }

    private var syncChannel: SendChannel<Unit>? = null

    /** The channel that triggers contact sync runs, for the run loop that clears it when it ends. */
    internal var pendingSyncChannel: SendChannel<Unit>?
        get() = syncChannel
        set(value) {
            syncChannel = value
        }

    /** The stored session, as the sync steps read it. */
    val preferences: SessionStore get() = sharedPrefsStorage

    /** True while the contacts are synced. */
    val isSyncing: MutableLiveData<Boolean> get() = contactsSyncingLive

    /** True while the channels are collected for their message sync; set from any thread. */
    val isCollecting: PostedFlag get() = PostedFlag(syncingLive)

    /** A flag whose [value] is posted to [live], so the sync's threads may set it. */
    class PostedFlag(private val live: MutableLiveData<Boolean>) {
        var value: Boolean?
            get() = live.value
            set(value) = live.postValue(value)
    }

    /** The channel sync whose pages are collected, and the job it runs under. */
    val contactSource: SyncTaskBase get() = channelSyncer
    val syncJob: kotlinx.coroutines.Job get() = job

    /** The stored message sync states of the channels. */
    val contactStates: MessageDaoWrapper get() = messageDaoWrapper

    /** Where the failures of the sync steps are reported. */
    val errorReporter: ErrorViewModel get() = errorHandler

    /** Asks for the message sync of each of the channels [channelIds]. */
    fun updateContacts(channelIds: List<String>) {
        // With unlimited capacity, trySend never suspends and fails only once the actor is closed,
        // and such failures are ignored here.
        channelIds.forEach { syncActor.trySend(ChannelSyncEvent(it)) }
    }

    /**
     * After a login: asks for a contact sync run and syncs the channels, as the app does when it
     * comes to the foreground signed in.
     */
    fun sync() {
        requestSync()
        launch { ContactChannelCollector(this@ContactSyncCoordinator).run() }
    }

    suspend fun syncContactsViaRest() = syncContactsPaged()

    suspend fun syncContactsViaZip() = runContactSync(this)

    /**
     * CONFLATED capacity collapses requests made while a run is busy into one pending run: three
     * calls during a run lead to one more run, not three.
     */
    @Synchronized
    internal fun requestSync() {
        if (syncChannel == null) {
            synchronized(this) {
                syncChannel = actor(capacity = Channel.CONFLATED, block = ProcessChannelJob())
            }
        }
        syncChannel?.trySend(Unit)
    }

    /*
     * Actor that receives the per-channel message sync events.
     * */
    internal var syncActor: SendChannel<ContactSyncEvent> = actor(capacity = Channel.UNLIMITED, block = SyncActorBlock())

    init {
        ProcessEvents.coordinator = this
        // Both sources write straight into syncingLive, so the latest change wins: if the channel
        // set becomes empty, the flag turns false even while contacts are still syncing.
        syncStatusMediator.addSource(channelIdsMapped) {
            syncingLive.value = it
        }
        syncStatusMediator.addSource(contactsSyncingLive) {
            syncingLive.value = it
        }
    }

    /**
     * Drains the syncer's channel under job until it closes. Cancellation is rethrown so it still
     * propagates, other errors go to errorHandler, and syncingLive is posted false in every case.
     */
    suspend fun syncContactsPaged() {
        val channel = contactsSyncer.openChannel(job)
        try {
            for (page in channel) {
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorHandler.handleError(e)
        } finally {
            syncingLive.postValue(false)
        }
    }

    companion object {

        /**
         * Points the zipped syncer at this coordinator's job, launches ContactSyncRunner in the
         * syncer's own context, and drains the shared channel. If the zipped sync is not
         * available, the paged sync runs inside the same try and catches its own errors, and both
         * flags are still posted false afterwards.
         */
        suspend fun runContactSync(scope: ContactSyncCoordinator) {
            scope.zippedContactsSyncer.job = scope.job
            val channel = Channel<com.quaranix.messenger.android.io.network.ZippedContactSyncFailedException?>()
            scope.zippedContactsSyncer.launch(scope.zippedContactsSyncer.coroutineContext) { ContactSyncRunner(scope.zippedContactsSyncer, channel).run() }
            try {
                for (entity in channel) {
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: ZippedContactSyncNotAvailableException) {
                CrashReporter.log("Doing classic REST sync for contacts")
                scope.syncContactsPaged()
            } catch (e: Throwable) {
                scope.errorHandler.handleError(e)
            } finally {
                scope.syncingLive.postValue(false)
                scope.contactsSyncingLive.postValue(false)
            }
        }

        /**
         * syncMode is fixed to CHRONOLOGICALLY, so this always uses forwardChannelSync.
         */
        suspend fun startChannelSync(scope: ContactSyncCoordinator, channelId: String) {
            val syncer: MessageSyncTask = when (scope.syncMode) {
                SyncMode.CHRONOLOGICALLY -> scope.messagesSyncerFactory.forwardChannelSync(channelId)
                SyncMode.ANTI_CHRONOLOGICALLY -> scope.messagesSyncerFactory.anticipatedChannelSync(channelId)
            }
            scope.syncChannelMessages(channelId, syncer)
        }

    }

    private class ProcessChannelJob : ProcessEvents<Unit>(Unit) {

        /**
         * Returns true when any request survives dropping nulls: [null, Unit] gives true, while
         * [null] gives false.
         */
        override fun shouldBreak(requests: List<Unit?>): Boolean {
            val okrequestsAfterConflation = requests.filterNotNull()
            return okrequestsAfterConflation.isNotEmpty()
        }

        /**
         * Uses the same null filter as shouldBreak. With a CompatDispatcher it first calls
         * checkPaused, then flags contacts as syncing and runs the zipped-first contact sync.
         */
        override suspend fun handle(requests: List<Unit?>, scope: ContactSyncCoordinator) {
            val okrequestsAfterConflation = requests.filterNotNull()
            if (okrequestsAfterConflation.isNotEmpty()) {
                if (scope.syncerDispatcher is CompatDispatcher) {
                    scope.syncerDispatcher.checkPaused()
                }
                scope.contactsSyncingLive.postValue(true)
                runContactSync(scope)
            }
        }
    }

    private inner class SyncActorBlock : ContactSyncActorBlock(this@ContactSyncCoordinator)

    /**
     * The finally sends a ChannelSyncRequest for this channel after success, error or cancellation
     * alike; trySend does not throw if the actor is closed.
     */
    suspend fun syncChannelMessages(
        channelId: String, messageSyncer: MessageSyncTask
    ) {
        CrashReporter.log("Start syncing messages for channel $channelId")
        val channel = messageSyncer.openChannel(job)
        try {
            for (page in channel) {
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorHandler.handleError(e)
        } finally {
            syncActor.trySend(ChannelSyncRequest(channelId))
            CrashReporter.log("Message sync done for channel $channelId")
        }
    }
}
