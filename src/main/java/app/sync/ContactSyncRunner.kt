/*
 * Runs one contact sync for a ContactsSyncer and reports failures through a channel of
 * ZippedContactSyncFailedException. A file already at the syncer's fileName is parsed directly.
 * Otherwise, when the backend URL matches a BackendMatcher pattern, a zip is downloaded from the
 * mapped host and parsed. Other backends, a failed response or a failed download fall back to
 * syncRegular, which gets startTime.
 */
package app.sync

import com.quaranix.messenger.android.io.network.ZippedContactSyncFailedException
import backend.BackendMatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import java.io.File

class ContactSyncRunner(
    private val syncer: ContactsSyncer,
    private val channel: Channel<ZippedContactSyncFailedException?>
) {

    /**
     * Set at the start of each invoke, so it holds the start of the latest run.
     */
    private var startTime = 0L

    /** Runs the sync; see [invoke]. */
    suspend fun run() = invoke()

    suspend operator fun invoke() {
        startTime = System.currentTimeMillis()

        val fileLocation = syncer.fileName

        if (File(fileLocation).exists()) {
            // File is already downloaded, read directly from it
            timber.log.Timber.d("File exists, directly parsing and saving to database")

            // When markers are stored, their max is copied to the syncer before parsing.
            val markers = syncer.syncMarkerDaoFactory.getMarkers("contact-sync-marker-min", "contact-sync-marker-max")
            markers?.let {
                syncer.maxSyncMarker = it.maxId
            }

            try {
                syncer.parseAndSave(fileLocation, channel)
            } catch (e: ZippedContactSyncFailedException) {
                timber.log.Timber.w("Something went wrong with the contacts sync, but I'll try again")
                // Closing with the exception hands it to the channel's receiver, and deleting the
                // file keeps the next run from parsing it again.
                channel.close(e)
                // Clean file so the next sync starts from scratch
                File(syncer.fileName).delete()
            }
            // Other exceptions from parseAndSave propagate, and neither the download nor
            // syncRegular is tried.
            return
        }

        val backendMatcher = syncer.backendMatcher
        // Backends whose URL matches no pattern use only the regular sync.
        if (BackendMatcher.patterns.none { it.matches(backendMatcher.session.backendUrl()) }) {
            syncer.syncRegular(channel, startTime)
            return
        }

        val session = syncer.session
        // API sessions use their own token; others fetch a JWT, and a missing body or token gives
        // an empty string.
        val jwtToken = if (session.authType() == "api") {
            session.apiToken()
        } else {
            syncer.apiInterface.getJWTToken().body()?.token ?: ""
        }

        val downloadRequest = ContactsSyncer.buildRequest("https://${syncer.hosts[session.backendUrl()]}/users", jwtToken, true)
        val response = syncer.httpClient.newCall(downloadRequest).execute()

        // The body is never read here, so the response is closed before falling back.
        if (!response.isSuccessful) {
            response.close()
            syncer.syncRegular(channel, startTime)
            return
        }

        try {
            syncer.zipFileHelper.saveZip(syncer.downloadDirectory, syncer.downloadFileName, response.body)
            syncer.parseAndSave(syncer.fileName, channel)
            return
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; any other exception leads to
            // the regular sync.
            if (e is CancellationException) throw e
            timber.log.Timber.w(e, "Download based contacts sync failed")
            // Any failure of the download based sync falls back to the regular sync below
        }

        timber.log.Timber.w("Something went wrong with the alternative DB contacts sync, but I'll try the regular way.")
        syncer.syncRegular(channel, startTime)
    }
}
