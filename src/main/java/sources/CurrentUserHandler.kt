package sources

import androidx.room.RoomDatabase
import androidx.work.WorkManager
import app.json.SessionStore
import app.json.refreshToken
import dao.ContactDao

/**
 * Stores the signed-in user after a login or a profile refresh. A different user than the stored one first wipes
 * the data of the previous one: database, session, cache, vouchers and pending work.
 */
interface CurrentUserHandler {
    val authManager: Account
    val repository: UserStorage
    val offersManager: WorkScheduler

    /** Voucher codes kept for the signed-in user; they go with the user. */
    val vouchers: MutableSet<String>

    /**
     * The session as the user handling sees it. [userId] is the last user signed in on the device,
     * kept over a logout, so only another user's sign-in wipes the data.
     */
    class Account(private val session: SessionStore) {
        var userId: String
            get() = session.prefs.getString(KEY_LAST_USER_ID, "").get()
            set(value) {
                session.prefs.getString(KEY_LAST_USER_ID, "").set(value)
                session.userId = value
            }
        val domain: String get() = session.domain
        val preferences get() = session.preferences

        fun clearUserData() = session.clearUserData()
        fun clearCache() = session.clearCache()
        fun setTemporaryPassword(value: Boolean) = session.setTemporaryPassword(value)
        fun setTermsAcceptanceRequired(value: Boolean) = session.setTermsAcceptanceRequired(value)

        /**
         * Drops what the session held of the previous user; the credentials of the sign-in in
         * progress, which brought the new user, stay.
         */
        fun clearSession() {
            val cookies = session.cookies
            val accessToken = session.accessToken
            val refreshToken = session.refreshToken
            val csrfToken = session.csrfToken
            val loggedIn = session.isLoggedIn
            val ssoLogin = session.isSsoLogin
            session.clearSession()
            cookies.forEach { session.addCookie(it) }
            session.setAccessToken(accessToken)
            session.setRefreshToken(refreshToken)
            session.setCsrfToken(csrfToken)
            session.setLoggedIn(loggedIn)
            session.setSsoLogin(ssoLogin)
        }
    }

    /** The database of the user's data and its contacts table. */
    class UserStorage(val database: RoomDatabase, val contactDao: ContactDao)

    /** The scheduler of the user's background work. */
    class WorkScheduler(val workManager: WorkManager)

    companion object {
        const val KEY_LAST_USER_ID = "last_user_id"
    }
}
