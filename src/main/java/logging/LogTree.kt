/*
 * Wraps android.util.Log under one tag. log, debug and info write at info level, warn at warn
 * level, and d and error pass the throwable along with its message.
 */
package logging

import android.util.Log

/**
 * Writes the app's log lines under one tag. A message with arguments is formatted first.
 */
class LogTree(private val tag: String) {

    fun log(message: String, vararg args: Any?) {
        Log.i(tag, format(message, args))
    }

    fun d(throwable: Throwable) {
        Log.d(tag, throwable.message, throwable)
    }

    fun debug(message: String, vararg args: Any?) = log(message, *args)

    fun info(message: String, vararg args: Any?) {
        Log.i(tag, format(message, args))
    }

    fun warn(message: String, vararg args: Any?) {
        Log.w(tag, format(message, args))
    }

    fun error(throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
    }

    fun logError(message: String) {
        Log.e(tag, message)
    }

    /**
     * With no arguments the message is written unchanged, so a literal percent sign in it is not
     * read as a format specifier.
     */
    private fun format(message: String, args: Array<out Any?>): String =
        if (args.isEmpty()) message else String.format(message, *args)
}
