package applock

import androidx.lifecycle.LiveData

/**
 * The app lock: whether the PIN or biometric lock has to be shown when a screen comes to the
 * front again. Opening the camera, a picker or the browser from a screen does not count as
 * leaving the app.
 */
interface AppLockTimeOutDelegate {

    /** True while the lock screen has to be passed before any other screen is shown. */
    val isLocked: LiveData<Boolean>

    /** Whether the instance enforces the app lock for every user. */
    fun isAppLockRestricted(): Boolean

    /** Called when the app goes to the background. */
    fun onAppBackgrounded()

    /**
     * Whether the resuming screen must show the lock screen. [mayReturnFromExternal] is true for
     * screens that hand off to the camera, pickers or the browser.
     */
    fun shouldLock(mayReturnFromExternal: Boolean): Boolean

    /** The lock screen was passed. */
    fun unlock()

    /** An external app (browser, camera, picker) is being opened from the app. */
    fun markLaunched()

    /** The user came back from the external app. */
    fun markReturned()

    /** Suspends the lock while a picker is shown from a screen. */
    fun disable()

    /** Ends [disable]. */
    fun enable()

    companion object {
        /** Used where a screen has no host that keeps the lock; it never locks. */
        val detached: AppLockTimeOutDelegate = object : AppLockTimeOutDelegate {
            private val unlocked = androidx.lifecycle.MutableLiveData(false)
            override val isLocked: LiveData<Boolean> get() = unlocked
            override fun isAppLockRestricted() = false
            override fun onAppBackgrounded() = Unit
            override fun shouldLock(mayReturnFromExternal: Boolean) = false
            override fun unlock() = Unit
            override fun markLaunched() = Unit
            override fun markReturned() = Unit
            override fun disable() = Unit
            override fun enable() = Unit
        }
    }
}
