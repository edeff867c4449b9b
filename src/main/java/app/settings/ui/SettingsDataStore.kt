package app.settings.ui

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.json.SessionStore
import applock.AppLockTimeOutDelegate

/**
 * The stored security settings that decide the app lock: a PIN or password set in the security
 * settings, or an instance that enforces the lock. The app locks when it comes back from the
 * background after [LOCK_TIMEOUT_MS].
 */
class SettingsDataStore(
    private val sessionStore: SessionStore,
) : AppLockTimeOutDelegate {

    private val locked = MutableLiveData(false)
    private var backgroundedAt = 0L
    private var externalLaunch = false
    private var disabledCount = 0

    override val isLocked: LiveData<Boolean> get() = locked

    override fun isAppLockRestricted(): Boolean = sessionStore.isAppLockRestricted

    /** A lock is set when a lock password was stored or the instance enforces one. */
    val isLockConfigured: Boolean
        get() = sessionStore.encryptedLockPassword.isNotEmpty() || isAppLockRestricted()

    override fun onAppBackgrounded() {
        if (backgroundedAt == 0L) backgroundedAt = SystemClock.elapsedRealtime()
    }

    override fun shouldLock(mayReturnFromExternal: Boolean): Boolean {
        val since = backgroundedAt
        backgroundedAt = 0L
        if (externalLaunch && mayReturnFromExternal) {
            externalLaunch = false
            return locked.value == true
        }
        if (disabledCount > 0 || !sessionStore.isLoggedIn || !isLockConfigured) return locked.value == true
        if (since != 0L && SystemClock.elapsedRealtime() - since >= LOCK_TIMEOUT_MS) {
            locked.value = true
        }
        return locked.value == true
    }

    override fun unlock() {
        locked.value = false
        backgroundedAt = 0L
    }

    override fun markLaunched() {
        externalLaunch = true
    }

    override fun markReturned() {
        externalLaunch = false
    }

    override fun disable() {
        disabledCount++
    }

    override fun enable() {
        if (disabledCount > 0) disabledCount--
    }

    companion object {
        const val LOCK_TIMEOUT_MS = 30_000L
    }
}
