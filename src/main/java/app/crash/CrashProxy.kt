package app.crash

/**
 * The app's door to crash reporting: network errors, the last request and failed background work
 * are handed to the crash reporter through it.
 */
class CrashProxy {
    fun logException(throwable: Throwable) {
        logging.CrashReporter.logException(throwable)
    }
}
