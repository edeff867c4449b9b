package base

import app.crash.CrashProxy

/**
 * Receives the last request sent, for crash reports.
 */
class LastRequestListener(val crashProxy: CrashProxy) {
    @Volatile
    var lastRequest: String? = null
        private set

    fun onRequest(description: String) {
        lastRequest = description
    }
}
