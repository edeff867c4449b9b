/*
 * Drains the coordinator's contact channel into a set of ids, keeps the ids whose stored state is
 * not the default, and starts a contact update with them. The isCollecting flag is true for the
 * whole pass and is reset in finally. Nothing runs when contact sync is not allowed.
 */
package app.sync

import dc.ChannelItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import app.util.ChannelStateConstants

class ContactChannelCollector(private val baseSyncer: ContactSyncCoordinator) {
    private lateinit var iterator: ReceiveChannel<List<ChannelItem>>
    private var collectedSet = mutableSetOf<String>()

    /** Runs one collection; see [collect]. */
    suspend fun run() = collect()

    suspend fun collect() {
        if (!baseSyncer.preferences.canSyncContacts()) return

        try {
            baseSyncer.isCollecting.value = true

            iterator = baseSyncer.contactSource.openChannel(baseSyncer.syncJob)

            // Reset on each pass so ids from an earlier run are not sent again, and an id that
            // arrives on several pages counts once.
            collectedSet = mutableSetOf()

            for (channel in iterator) {
                val itemList = channel.map { it.id }

                collectedSet.addAll(itemList)
            }

            // Only ids whose state differs from the default state are passed on
            val collectedList = collectedSet
                .filter { baseSyncer.contactStates.stateOf(it) != ChannelStateConstants.defaultState() }

            // Started in the coordinator's scope and not awaited, so collect returns and clears
            // isCollecting without waiting for the update.
            baseSyncer.async { baseSyncer.updateContacts(collectedList) }

        } catch (cause: CancellationException) {
            throw cause
        } catch (throwable: Throwable) {
            baseSyncer.errorReporter.report(throwable)
        } finally {
            baseSyncer.isCollecting.value = false
        }
    }
}
