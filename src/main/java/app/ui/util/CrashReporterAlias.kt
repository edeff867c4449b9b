/*
 * Lets code in app.ui.util use logging.CrashReporter by its short name.
 */
package app.ui.util

typealias CrashReporter = logging.CrashReporter
