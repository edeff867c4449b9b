/*
 * Feeds ContactSyncScope with contact data. Pages come from FetchContactsJob and profile updates
 * from FetchContactUpdatesJob, which starts at the stored max marker. Settings are a completed
 * stub. Each page body is saved through ContactRepository with the initial-sync flag, and the
 * saved contacts are returned as items.
 */
package app.sync

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import marker.MarkerStore
import repository.ContactRepository
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

class ContactSyncTask(
    val syncMarkerDaoFactory: MarkerStore,
    val coyoApiInterface: CoyoApiInterface,
    dispatcher: CoroutineContext,
    val contactRepository: ContactRepository,
) : ContactSyncScope(dispatcher) {

    /**
     * Evaluated at each read: true when no markers are stored, minId is null, or minId is
     * Long.MIN_VALUE.
     */
    val initialSync get() = (syncMarkerDaoFactory.getMarkers("contact-sync-marker-min", "contact-sync-marker-max"))?.minId.let { j ->
        j == null || j == Long.MIN_VALUE
    }

    /**
     * Each call starts a new FetchContactsJob in this scope and passes the arguments unchanged.
     */
    override fun requestContentAsync(direction: SyncDirection, perPage: Long?, sinceId: Long?): Deferred<Response<SyncPage>> {
        return async { FetchContactsJob(this@ContactSyncTask, direction, perPage, sinceId)() }
    }

    /**
     * It is completed before it is returned, so awaiting it never suspends and no request is made.
     */
    override fun requestSettingsAsync(): Deferred<Response<*>> {
        val deferred = CompletableDeferred<Response<*>>()
        deferred.complete(Response.success(ContentResponse(true, content = listOf(ContactResponse()))))
        return deferred
    }

    /**
     * Markers are read at call time; when none are stored, maxId is null.
     */
    override fun requestProfileAsync(): Deferred<Response<*>> {
        val maxId = syncMarkerDaoFactory.getMarkers("contact-sync-marker-min", "contact-sync-marker-max")?.maxId
        return async { FetchContactUpdatesJob(this@ContactSyncTask, maxId)() }
    }

    /**
     * A null body or null content yields an empty list and saves nothing.
     */
    override fun extractItems(response: Response<SyncPage>): List<Any?> {
        return (response.body() as ContentResponse<*>?)?.content?.let { content ->
            contactRepository.saveContacts(content, false, initialSync).contacts
        } ?: emptyList()
    }

    override fun canFetchNextPage(): Boolean = false

    override fun isRunning(): Boolean = true
}
