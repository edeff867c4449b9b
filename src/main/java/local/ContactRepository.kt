package local

import app.errors.ErrorViewModel
import app.json.SessionStore
import app.model.Contact
import app.model.toContact
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import dao.ContactDao
import androidx.lifecycle.toLiveData
import io.reactivex.Observable
import sync.MarkerStore

/**
 * The tenant's contacts: kept in the contact table, fetched from the backend when missing or
 * when asked to refresh.
 */
class ContactRepository(
    val database: CoyoDatabase,
    val sessionStore: SessionStore,
    val markerStore: MarkerStore,
    val api: CoyoApiInterface,
    val errorHandler: ErrorViewModel
) {
    val contactDao: ContactDao get() = database.contactDao()

    /** The contacts stored by one [saveContacts] call. */
    class SaveResult(val contacts: List<Contact>)

    /**
     * Stores the contacts of a synced page; contact responses are converted first. On the first
     * sync ([initialSync]) or for complete profiles ([full]) stored rows are replaced, otherwise
     * only missing contacts are added: they joined since the last sync and become new colleagues.
     */
    fun saveContacts(contacts: List<*>, full: Boolean, initialSync: Boolean): SaveResult {
        val converted = contacts.mapNotNull {
            when (it) {
                is Contact -> it
                is ContactResponse -> it.toContact()
                else -> null
            }
        }
        if (full || initialSync) contactDao.insertAll(converted) else {
            val joined = converted.filter { contactDao.getContact(it.id) == null }
            contactDao.insertMissing(converted)
            val now = System.currentTimeMillis()
            joined.forEach { database.newColleaguesDao().insert(it.id, now) }
        }
        return SaveResult(converted)
    }

    /** The stored contact, or the backend's when none is stored. */
    suspend fun getContact(id: String): Contact? {
        contactDao.getContact(id)?.let { return it }
        return try {
            val response = api.getContact(id)
            response.body()?.toContact()?.also { contactDao.insertAll(listOf(it)) }
        } catch (e: Exception) {
            errorHandler.handle(e)
            null
        }
    }

    /** The author of an item as stored, updated whenever the row changes. */
    fun observeAuthor(authorId: String): Observable<List<Contact>> = contactDao.observeContact(authorId)

    /** The stored author of [item], as it changes; an item without an author gives none. */
    fun observeAuthor(item: app.json.TimelineItem?): androidx.lifecycle.LiveData<Contact?> {
        val authorId = item?.item?.author?.id ?: return androidx.lifecycle.MutableLiveData(null)
        return observeAuthor(authorId)
            .map<Contact?> { contacts -> contacts.firstOrNull() ?: Contact.EMPTY }
            .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
            .toLiveData()
    }

    /** Fetches the signed-in user's own contact again. */
    suspend fun refreshContacts() {
        try {
            api.me().body()?.toContact()?.let { contactDao.insertAll(listOf(it)) }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    /** The stored contacts whose ids are among [ids]. */
    fun getMentionedContacts(ids: List<String>): List<Contact> = ids.mapNotNull { contactDao.getContact(it) }
}
