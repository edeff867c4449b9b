package logging

import android.util.Log

/**
 * Crash reporting and logging stand-in: everything reported goes to the device log.
 */
object CrashReporter {
    private const val TAG = "CrashReporter"

    @JvmField
    val tree: LogTree = LogTree(TAG)

    @JvmField
    val logger: LogTree = tree

    @JvmField
    val instance: CrashReporter = this

    @JvmField
    val reporter: CrashReporter = this

    /** Whether errors are reported; the user can switch crash reports off. */
    @Volatile
    @JvmStatic
    var enabled: Boolean = true

    @JvmStatic
    fun log(message: String, vararg args: Any?) {
        tree.log(message, *args)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun warn(throwable: Throwable) {
        Log.w(TAG, throwable)
    }

    @JvmStatic
    fun report(throwable: Throwable) {
        if (enabled) Log.e(TAG, "Reported", throwable)
    }

    @JvmStatic
    fun report(message: String) {
        if (enabled) Log.e(TAG, message)
    }

    @JvmStatic
    fun reportException(throwable: Throwable) {
        report(throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.w(TAG, "Logged", throwable)
    }
}
