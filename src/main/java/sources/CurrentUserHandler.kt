package sources

import androidx.room.RoomDatabase
import androidx.work.WorkManager
import app.json.SessionStore
import dao.ContactDao
import javax.inject.Inject

/**
 * Stores the signed-in user after a login or a profile refresh. A different user than the stored one first wipes
 * the data of the previous one: database, session, cache, vouchers and pending work.
 */
class CurrentUserHandler @Inject constructor(
    val authManager: SessionStore,
    val repository: UserStorage,
    val offersManager: WorkScheduler,
) {
    /** Voucher codes kept for the signed-in user; they go with the user. */
    val vouchers: MutableSet<String> = LinkedHashSet()

    /** The database of the user's data and its contacts table. */
    class UserStorage @Inject constructor(val database: RoomDatabase, val contactDao: ContactDao)

    /** The scheduler of the user's background work. */
    class WorkScheduler @Inject constructor(val workManager: WorkManager)
}
