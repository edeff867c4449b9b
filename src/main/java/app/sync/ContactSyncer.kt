package app.sync

import app.deeplink.FeatureManager
import app.json.SessionStore
import backend.BackendMatcher
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.network.ZippedContactSyncFailedException
import com.quaranix.messenger.android.io.network.ZippedContactSyncNotAvailableException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import persistence.ContactRepository
import sync.MarkerStore
import util.IoUtils
import java.io.File
import java.util.zip.ZipInputStream
import kotlin.coroutines.CoroutineContext

/**
 * Syncs all contacts at once from a file the backend offers for download, where it offers one.
 * Where it does not, the sync ends with ZippedContactSyncNotAvailableException so the contacts are
 * synced page by page instead.
 */
class ContactSyncer(
    cacheDir: String,
    private val dispatcher: CoroutineContext,
    val httpClient: OkHttpClient,
    private val moshi: Moshi,
    val contactRepository: ContactRepository,
    private val sessionStore: SessionStore,
    val syncMarkerDaoFactory: MarkerStore,
    val zipFileHelper: IoUtils,
    val featureManager: FeatureManager,
    val apiInterface: CoyoApiInterface
) : CoroutineScope {

    /** The job of the sync running now; the coordinator hands in its own. */
    var job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    val downloadDirectory: String = cacheDir
    val downloadFileName: String = "contacts.zip"
    val fileName: String = cacheDir + File.separator + "contacts.json"

    /** The highest update id among the contacts stored. */
    var maxSyncMarker: Long? = null

    val session: BackendMatcher.Session = object : BackendMatcher.Session {
        override fun backendUrl(): String = sessionStore.domain
        override fun authType(): String = sessionStore.apiContext
        override fun apiToken(): String = sessionStore.accessToken
    }

    val backendMatcher = BackendMatcher(session)

    val hosts: Map<String, String> get() = BackendMatcher.hosts

    /**
     * Reads the downloaded contacts file, stores its contacts and their markers, deletes the file
     * and closes [channel]. A file that can't be read fails with ZippedContactSyncFailedException.
     */
    suspend fun parseAndSave(path: String, channel: Channel<ZippedContactSyncFailedException?>) {
        val file = File(path)
        val contacts = try {
            val json = readContacts(file)
            val type = Types.newParameterizedType(List::class.java, ContactResponse::class.java)
            moshi.adapter<List<ContactResponse>>(type).fromJson(json).orEmpty()
        } catch (e: Exception) {
            throw ZippedContactSyncFailedException("Contacts file could not be read", e)
        }
        contactRepository.saveContacts(contacts, true, true)
        maxSyncMarker = contacts.maxOfOrNull { it.updatedId }
        syncMarkerDaoFactory.saveMarkers(MIN_KEY, MAX_KEY, contacts.minOfOrNull { it.updatedId }, maxSyncMarker)
        file.delete()
        channel.close()
    }

    /** Hands the sync over to the page-by-page sync. */
    fun syncRegular(channel: Channel<ZippedContactSyncFailedException?>, startTime: Long) {
        channel.close(ZippedContactSyncNotAvailableException("Contacts download not offered, started at $startTime"))
    }

    private fun readContacts(file: File): String {
        val zip = File(downloadDirectory, downloadFileName)
        if (!file.exists() && zip.exists()) {
            ZipInputStream(zip.inputStream()).use { input ->
                input.nextEntry ?: throw ZippedContactSyncFailedException("Empty contacts download")
                file.outputStream().use { input.copyTo(it) }
            }
            zip.delete()
        }
        return file.readText()
    }

    companion object {
        const val MIN_KEY = "contact-sync-marker-min"
        const val MAX_KEY = "contact-sync-marker-max"

        /** The download request of the contacts file, authorised with [token]. */
        @JvmStatic
        fun buildRequest(url: String, token: String, bearer: Boolean): Request =
            Request.Builder()
                .url(url)
                .header("Authorization", if (bearer) "Bearer $token" else token)
                .build()
    }
}
