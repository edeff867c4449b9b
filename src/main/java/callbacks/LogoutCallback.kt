package callbacks

import app.dialog.LogoutHandler

/**
 * Runs once the backend confirmed the logout: the local session is dropped. [kind] names the
 * call site; the logout chain uses 3.
 */
class LogoutCallback(
    private val handler: LogoutHandler,
    private val enforceClearingOfCredentials: Boolean,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        handler.performLogout(false, enforceClearingOfCredentials)
    }
}
