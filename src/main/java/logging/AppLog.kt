package logging

import timber.log.Timber

/**
 * The app's log: messages and caught exceptions go to Timber.
 */
object AppLog {
    @JvmField
    val logger: Logger = Logger()

    class Logger {
        fun log(message: String) {
            Timber.d(message)
        }

        fun logException(throwable: Throwable) {
            Timber.e(throwable)
        }
    }
}
