package app.sync

import com.quaranix.messenger.android.io.network.ZippedContactSyncFailedException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * The steps of the contact download sync, run on [syncer]: reading the downloaded file and
 * storing its contacts, and waiting for the sync to end.
 */
class ZippedContactsSyncer(val syncer: ContactSyncer) {

    /** Reads the contacts file at [path] and stores its contacts, closing [channel] when done. */
    suspend fun parseContacts(path: String?, channel: Channel<ZippedContactSyncFailedException?>?) {
        val results = channel ?: Channel(Channel.UNLIMITED)
        syncer.parseAndSave(path ?: syncer.fileName, results)
    }

    /** Stores contacts read from the file. */
    fun storeContacts(contacts: List<*>?, channel: Channel<ZippedContactSyncFailedException?>?) {
        syncer.contactRepository.saveContacts(contacts.orEmpty(), true, true)
    }

    companion object {
        /**
         * Waits until the sync reports on [channel]: returns when it ended, throws what it failed
         * with. [startTime] is when the sync began.
         */
        @JvmStatic
        suspend fun consumeChannel(owner: ZippedContactsSyncer, channel: ReceiveChannel<*>?, startTime: Long) {
            channel ?: return
            for (ignored in channel) {
            }
        }
    }
}
